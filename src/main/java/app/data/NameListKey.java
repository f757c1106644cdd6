/*
 * A key whose equality and hash both come from title, subtitle and items, so two keys with equal
 * contents match in hash-based collections.
 */
package app.data;

import java.util.Objects;

import java.util.List;

/**
 * Value object compared by title, subtitle and items.
 */
public final class NameListKey {
    public String title;
    public String subtitle;
    public List items;
    
    @Override
    public boolean equals(Object o) {
        boolean z = true;
    
        if (this == o) return true;
    
        if (!(o instanceof NameListKey)) return false;
    
        NameListKey key = (NameListKey) o;
    
        // Objects.equals treats two nulls as equal. Because the fields are public and mutable,
        // changing a key stored in a HashMap changes its hash.
        if (!Objects.equals(title, key.title) || !Objects.equals(subtitle, key.subtitle) || !Objects.equals(items, key.items))
            z = false;
    
        return z;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, items);
    }
}
