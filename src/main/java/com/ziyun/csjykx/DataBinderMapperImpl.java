/*
 * Tells the data-binding runtime which binding class to build for an inflated layout. A static
 * table registers each layout twice: its resource id maps to a constructor reference, and its root
 * tag string "layout/<name>_0" maps back to that id. getDataBinder checks that the view's tag
 * belongs to the requested layout before constructing. getLayoutId does the reverse lookup, and
 * convertBrIdToString names the BR ids.
 */
package com.ziyun.csjykx;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.movie158.databinding.ActivityCollectionBindingImpl;
import com.ixrotra.movie158.databinding.ActivityFormatBindingImpl;
import com.ixrotra.movie158.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.movie158.databinding.ActivityMainBindingImpl;
import com.ixrotra.movie158.databinding.ActivityMovieShowBindingImpl;
import com.ixrotra.movie158.databinding.ActivitySearchBindingImpl;
import com.ixrotra.movie158.databinding.ActivityVideoMoreBindingImpl;
import com.ixrotra.movie158.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.movie158.databinding.FraCollectionBindingImpl;
import com.ixrotra.movie158.databinding.FraMain01BindingImpl;
import com.ixrotra.movie158.databinding.FraMain02BindingImpl;
import com.ixrotra.movie158.databinding.FraMain03BindingImpl;
import com.ixrotra.movie158.databinding.FraMainMyBindingImpl;
import com.ixrotra.movie158.databinding.FraMovieBindingImpl;
import com.ixrotra.movie158.databinding.FraRankBindingImpl;
import com.ixrotra.movie158.databinding.ItemRecord03BindingImpl;
import com.ixrotra.movie158.databinding.LayoutTitleBarBindingImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout, by its id and by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constructor shape shared by the binding Impl classes, so a method reference such as
     * ActivityMainBindingImpl::new fits it.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keyed by the int layout id without boxing; both tables are filled once in the static block
     * and only read after that.
     */
    private static final SparseArray<Factory> BINDERS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        add(R.layout.activity_collection, "activity_collection", ActivityCollectionBindingImpl::new);
        add(R.layout.activity_format, "activity_format", ActivityFormatBindingImpl::new);
        add(R.layout.activity_launcher, "activity_launcher", ActivityLauncherBindingImpl::new);
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.activity_movie_show, "activity_movie_show", ActivityMovieShowBindingImpl::new);
        add(R.layout.activity_search, "activity_search", ActivitySearchBindingImpl::new);
        add(R.layout.activity_video_more, "activity_video_more", ActivityVideoMoreBindingImpl::new);
        add(R.layout.activity_video_show, "activity_video_show", ActivityVideoShowBindingImpl::new);
        add(R.layout.fra_collection, "fra_collection", FraCollectionBindingImpl::new);
        add(R.layout.fra_main_01, "fra_main_01", FraMain01BindingImpl::new);
        add(R.layout.fra_main_02, "fra_main_02", FraMain02BindingImpl::new);
        add(R.layout.fra_main_03, "fra_main_03", FraMain03BindingImpl::new);
        add(R.layout.fra_main_my, "fra_main_my", FraMainMyBindingImpl::new);
        add(R.layout.fra_movie, "fra_movie", FraMovieBindingImpl::new);
        add(R.layout.fra_rank, "fra_rank", FraRankBindingImpl::new);
        add(R.layout.item_record03, "item_record03", ItemRecord03BindingImpl::new);
        add(R.layout.layout_title_bar, "layout_title_bar", LayoutTitleBarBindingImpl::new);
    }

    /**
     * The tag takes the form "layout/" + name + "_0", so activity_main becomes
     * "layout/activity_main_0"; registering a layout again overwrites its earlier entries.
     */
    private static void add(int layoutId, String name, Factory factory) {
        BINDERS.put(layoutId, factory);
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDERS.get(layoutId);
        Object tag = view.getTag();
        // An unknown layout id or an untagged view gives null instead of an exception.
        if (factory == null || tag == null) {
            return null;
        }
        // equals on the boxed id also covers a tag missing from the table: get returns null, the
        // check fails and the exception is thrown.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for views with several roots, whatever the layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which is never a valid resource id.
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Must stay in step with the constants in BR; any id not listed gives null.
        switch (id) {
            case BR._all:
                return "_all";
            case BR.onClickListener:
                return "onClickListener";
            case BR.titleColor:
                return "titleColor";
            case BR.titleStr:
                return "titleStr";
            default:
                return null;
        }
    }
}
