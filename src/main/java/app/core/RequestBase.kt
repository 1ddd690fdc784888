/*
 * Empty abstract base type for requests such as DefaultRequest.
 */
package app.core

abstract class RequestBase
