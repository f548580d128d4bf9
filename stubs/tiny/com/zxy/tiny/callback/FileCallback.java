// Stand-in for Tiny's FileCallback (com.zxy.tiny.callback), a library no registry serves: told, on the
// main thread, whether the compression worked and the path of the file to use.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
