/*
 * Holds an ApiHelper passed in at construction, exposed as a final field.
 */
package app.catalog.data;

import app.catalog.api.ApiHelper;

final public class RemoteDataSource
{ 
    final public ApiHelper apiHelper;

    public RemoteDataSource(ApiHelper apiHelper) { this.apiHelper = apiHelper; }
}
