/*
 * Orders ServerBean objects by name using English-locale collation rather than raw character
 * codes.
 */
package com.dalretec.ladder.ui.activity;

import com.dalretec.ladder.data.bean.ServerBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 根据服务器名称排序.
 */
public final class ServerNameComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be ServerBean instances, or the cast throws ClassCastException.
        ServerBean firstServer = (ServerBean) first;
        ServerBean secondServer = (ServerBean) second;
        return Collator.getInstance(Locale.ENGLISH).compare(firstServer.getName(), secondServer.getName());
    }
}
