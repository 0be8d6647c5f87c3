/*
 * Wraps an ApiService instance, exposing it through one final field.
 */
package app.catalog.api;

public final class ApiHelper
{
    final public ApiService apiService;
    public ApiHelper(ApiService apiService) { this.apiService = apiService; }
}
