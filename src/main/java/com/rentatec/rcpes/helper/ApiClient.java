/*
 * Builds Retrofit clients for the app's services. Every call makes a fresh client, so the URL it
 * is given is read at that moment. Gson converts bodies to and from the model classes.
 */
package com.rentatec.rcpes.helper;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    /** Answers are handed to the main thread, where the callbacks show toasts and dialogs. */
    public static ApiService create(String baseUrl) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit refuses a base URL that does not end in '/', and resolves the relative paths in
        // ApiService against it.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
