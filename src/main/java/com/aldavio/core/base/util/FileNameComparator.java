/*
 * Orders File objects by name with case-sensitive String.compareTo, so "B.txt" sorts before
 * "a.txt".
 */
package com.aldavio.core.base.util;

import java.io.File;
import java.util.Comparator;

// 按文件名升序排序
class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object obj,Object other){
        // Both arguments must be File instances; anything else fails the cast.
        return ((File)obj).getName().compareTo(((File)other).getName());
    }
}
