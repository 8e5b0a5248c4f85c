// Stand-in for the Luban library: decides whether an image should be compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
