/*
 * Insertion-ordered map subclass that seals clear and remove by key against further overriding.
 */
package org.belrovo.libeasyemoji.emojicon.utils;

import java.util.LinkedHashMap;

public class IndexLinkedHashMap<K,V> extends LinkedHashMap<K,V> {

    @Override
    public final void clear() {
        super.clear();
    }

    @Override
    public final V remove(Object key) {
        return null;
    }

}
