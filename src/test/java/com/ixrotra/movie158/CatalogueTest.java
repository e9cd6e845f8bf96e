/*
 * Robolectric tests of the home catalogue. Each test starts MainActivity against the test server
 * and checks where the data goes: movies, TV dramas and anime rows in DatabaseManager's DAOs, the
 * home fragment's three tab lists and its banner, the screens opened by taps, and how a server
 * error and a partly filled database are handled. The helpers home, tabList and downloadCatalogue
 * are shared by the tests. startServer must run before the activity is built, because setting up
 * the activity is what starts the requests these tests wait for.
 */
package com.ixrotra.movie158;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.movie158.dao.DatabaseManager;
import com.ixrotra.movie158.entitys.MovieEntity;
import com.ixrotra.movie158.entitys.TvAnimeEntity;
import com.ixrotra.movie158.ui.mime.main.MainActivity;
import com.ixrotra.movie158.ui.mime.main.MainPresenter;
import com.ixrotra.movie158.ui.mime.main.fra.MovieFragment;
import com.ixrotra.movie158.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.movie158.ui.mime.main.show.MovieShowActivity;
import com.youth.banner.Banner;
import com.ziyun.csjykx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends AppTestBase {
    /**
     * Looks up the home page by the tag "f0". ViewPager2's FragmentStateAdapter tags its fragments
     * "f" plus the item id, so this is the first page. The result is null while that page is not
     * attached.
     */
    static OneMainFragment home(MainActivity main) {
        return (OneMainFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The list of the newest MovieFragment of that type that has a view. */
    static RecyclerView tabList(OneMainFragment home, String type) {
        // Every match overwrites the last one, so the match latest in getFragments order is
        // returned. The result stays null when no matching fragment has a view yet, which is why
        // callers test it for null before using it.
        RecyclerView list = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MovieFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                list = f.getView().findViewById(R.id.recycler);
            }
        }
        return list;
    }

    static MainActivity downloadCatalogue() throws Exception {
        startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // queryList(flag, 1) returns at most one row, so size() == 1 means at least one anime row
        // (true) and one TV drama row (false) exist. Together with a non-zero movie count, this
        // shows all three downloads have been stored. The extra idle lets queued UI work run
        // before the activity is returned.
        idleUntil(() -> DatabaseManager.getInstance(app()).getAnimeDao().queryList(true, 1).size() == 1
                && DatabaseManager.getInstance(app()).getAnimeDao().queryList(false, 1).size() == 1
                && DatabaseManager.getInstance(app()).getMovieDao().getCount() > 0);
        idle();
        return main;
    }

    @Test
    public void firstRunDownloadsAndShowsTheThreeLists() throws Exception {
        MainActivity main = downloadCatalogue();
        OneMainFragment home = home(main);
        ViewPager2 tabs = home.getView().findViewById(R.id.vp_one);

        // The served catalogue gives 20 rows of each kind. The first row of each kind must be the
        // expected title, and every score must lie in the range 5.0 to 10.0.
        assertEquals(20, DatabaseManager.getInstance(app()).getMovieDao().getCount());
        List<TvAnimeEntity> anime = DatabaseManager.getInstance(app()).getAnimeDao().queryList(true, 100);
        List<TvAnimeEntity> tv = DatabaseManager.getInstance(app()).getAnimeDao().queryList(false, 100);
        assertEquals(20, anime.size());
        assertEquals(20, tv.size());
        assertEquals("星际小邮差", anime.get(0).getTitle());
        assertEquals("城南旧事录", tv.get(0).getTitle());
        anime.addAll(tv);
        for (TvAnimeEntity e : anime) {
            assertTrue(e.getScore() >= 5.0 && e.getScore() <= 10.0);
        }

        // Each tab's list must reach 18 items. The pager is moved to pages 1 and 2 before waiting,
        // because a tab's MovieFragment only has a view once its page is shown, and until then
        // tabList returns null.
        idleUntil(() -> tabList(home, "电影") != null && tabList(home, "电影").getAdapter().getItemCount() == 18);
        tabs.setCurrentItem(1);
        idleUntil(() -> tabList(home, "电视剧") != null && tabList(home, "电视剧").getAdapter().getItemCount() == 18);
        tabs.setCurrentItem(2);
        idleUntil(() -> tabList(home, "动漫") != null && tabList(home, "动漫").getAdapter().getItemCount() == 18);
        RecyclerView animeList = tabList(home, "动漫");
        // Measuring and laying the list out at 1080x1920 makes the RecyclerView create its child
        // rows. Without a layout it has no children, and findText would find nothing.
        animeList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        animeList.layout(0, 0, 1080, 1920);
        assertNotNull(findText(animeList, "星际小邮差"));

        Banner<?, ?> banner = home.getView().findViewById(R.id.banner);
        // The banner holds 5 real entries, separate from the 18 items shown in each tab list.
        assertEquals(5, banner.getRealCount());

        // a second start finds the stored movies and downloads nothing
        resetDatabase();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(20, DatabaseManager.getInstance(app()).getMovieDao().getCount());
        assertEquals(40, DatabaseManager.getInstance(app()).getAnimeDao().queryByComics(false, 100).size()
                + DatabaseManager.getInstance(app()).getAnimeDao().queryByComics(true, 100).size());
    }

    @Test
    public void tappingAListItemOrTheBannerOpensTheDetail() throws Exception {
        MainActivity main = downloadCatalogue();
        OneMainFragment home = home(main);
        // getChildCount() > 0 waits until rows are laid out, so getChildAt(0) exists. The first
        // movie row opens MovieShowActivity for a result, carrying the MovieEntity "远山的回声" as the
        // "movie" extra.
        idleUntil(() -> tabList(home, "电影") != null && tabList(home, "电影").getChildCount() > 0);
        RecyclerView movies = tabList(home, "电影");
        movies.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MovieShowActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("远山的回声", ((MovieEntity) detail.getSerializableExtra("movie")).getTitle());

        Banner<?, ?> banner = home.getView().findViewById(R.id.banner);
        ViewPager2 pages = banner.getViewPager2();
        // The first child of ViewPager2 is its internal RecyclerView. Clicking that list's first
        // page starts the detail screen with the type "movie" and a movie extra.
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        pageList.getChildAt(0).performClick();
        Intent fromBanner = shadowOf(main).getNextStartedActivity();
        assertEquals("movie", fromBanner.getStringExtra("type"));
        assertNotNull(fromBanner.getSerializableExtra("movie"));
    }

    @Test
    public void unknownDataIdShowsTheServersMessage() throws Exception {
        MainActivity main = downloadCatalogue();
        // A presenter built on the home fragment asks for an unknown dataId. The test passes only
        // when the toast shows the server's message, including the id.
        new MainPresenter(home(main)).queryMovies("http://resource.example/data/getOssUrlByDataId?dataId=UNKNOWN");
        idleUntil(() -> "数据不存在: UNKNOWN".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aListLeftEmptyByAFailedDownloadIsFetchedOnTheNextStart() throws Exception {
        startServer();
        // what a first start whose TV drama request failed leaves: movies and anime, no TV dramas
        MovieEntity movie = new MovieEntity();
        movie.setTitle("影片01");
        movie.setScore(8.0);
        TvAnimeEntity anime = new TvAnimeEntity();
        anime.setTitle("动画01");
        anime.setScore(8.0);
        anime.setComics(true);
        // One movie and one anime row are stored before the start. After the start, only the TV
        // drama list fills to 20, while movies stay at 1 and anime at 1, so a kind that already
        // has rows is not fetched again.
        DatabaseManager.getInstance(app()).getMovieDao().insert(List.of(movie));
        DatabaseManager.getInstance(app()).getAnimeDao().insert(List.of(anime));

        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> DatabaseManager.getInstance(app()).getAnimeDao().queryList(false, 100).size() == 20);
        // This idle lets any write still queued land before the counts are checked, so a late
        // movie or anime download would be caught.
        idle();
        assertEquals(1, DatabaseManager.getInstance(app()).getMovieDao().getCount());
        assertEquals(1, DatabaseManager.getInstance(app()).getAnimeDao().queryList(true, 100).size());
    }
}
