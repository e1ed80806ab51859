/*
 * Retrofit interface for the suggestion request: search issues GET /ac/ with the query sent as
 * parameter q.
 */
package app.network.api;

import reactive.ResponseStream;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("/ac/")
    ResponseStream search(@Query("q") String query);
}
