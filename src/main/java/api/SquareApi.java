// The square service (interface api.SquareApi) is declared in SquareApi.kt beside this file, with
// Kotlin suspend functions as its Kotlin callers expect; this file stays only because the start's
// list (staged-sources/start.txt) names it.
package api;
