/*
 * Contract for something that can reload its content on demand through refresh().
 */
package app.square.async;

public interface Refreshable {
   void refresh();
}
