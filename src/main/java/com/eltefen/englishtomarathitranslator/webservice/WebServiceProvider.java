package com.eltefen.englishtomarathitranslator.webservice;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class WebServiceProvider {

    /**
     * Every call builds a new Retrofit instance, so keep the returned service instead of calling
     * this per request.
     */
    public static WebService createWebService() {
        return buildRetrofit().create(WebService.class);
    }


    /**
     * The base URL is the system property translate.url, or the service's own. It must end with "/"
     * for relative paths to append to it.
     */
    private static Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("translate.url", "https://translate.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
