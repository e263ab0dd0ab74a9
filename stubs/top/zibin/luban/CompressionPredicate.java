// Stand-in for Luban (top.zibin:Luban, image compression), which is not served: a picture over the
// ignoreBy size is scaled down and saved as JPEG; others pass unchanged (see README, "Stand-ins").
package top.zibin.luban;

/** Whether the file at path is to be compressed at all. */
public interface CompressionPredicate {
    boolean apply(String path);
}
