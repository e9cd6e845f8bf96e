// Replacement for the maker's framework (com.viterbi.common, not served): the data API, one GET of a
// whole URL answered as parsed JSON.
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> query(@Url String url);

    final class Factory {
        private static ApiService api;

        public static synchronized ApiService get() {
            if (api == null) {
                // Every call names its whole URL; the base only satisfies Retrofit.
                api = new Retrofit.Builder().baseUrl("http://localhost/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                        .build().create(ApiService.class);
            }
            return api;
        }
    }
}
