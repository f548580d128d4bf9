// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout.constant), a library
// no registry serves. Translate: the header moves down with the list (the only style this stand-in draws).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
