package com.sellarel.jlimomapprototype.utils.loader;

public interface BatchResult {
    Object getData();
}
