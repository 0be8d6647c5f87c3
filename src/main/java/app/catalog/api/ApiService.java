/*
 * Declares an empty final class that ApiHelper holds as a dependency.
 */
package app.catalog.api;

final public class ApiService
{
}
