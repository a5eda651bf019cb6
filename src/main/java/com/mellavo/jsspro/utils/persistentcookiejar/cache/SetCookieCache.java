package com.mellavo.jsspro.utils.persistentcookiejar.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * A CookieCache that keeps one cookie per identity (IdentifiableCookie): a newer cookie with the
 * same name, domain, path, secure and hostOnly replaces the older one.
 */
public class SetCookieCache implements CookieCache {
    private final Set<IdentifiableCookie> cookies = new HashSet<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (IdentifiableCookie c : IdentifiableCookie.decorateAll(newCookies)) {
            cookies.remove(c);
            cookies.add(c);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<IdentifiableCookie> it = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Cookie next() {
                return it.next().getCookie();
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }
}
