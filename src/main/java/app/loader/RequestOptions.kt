/*
 * Empty class used as the optional options of a request.
 */
package app.loader

class RequestOptions
