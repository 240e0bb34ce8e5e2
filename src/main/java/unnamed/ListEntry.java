package unnamed;

import java.util.Locale;

/**
 * This class encapsulates the data shown in each of the lists.
 * <p>
 * It includes data needed to implement the lists with section headings.
 */

public final class ListEntry implements Comparable {

    private final String displayName;
    String sortKey;
    String fileName;

    @Override
    public int compareTo(Object o) {
        ListEntry other =
                (ListEntry) o;
        // Ordering uses sortKey only, so entries with equal keys compare as 0 and fall under the
        // same section header. Comparing with any other type throws ClassCastException.
        return this.sortKey.compareTo(other.sortKey);
    }

    public ListEntry(String displayName, String sortKey, String url) {
        this.displayName = displayName;
        this.sortKey = sortKey;
        this.fileName = url;

    }


    public String getDisplayName() {
        return String
                .format(Locale.getDefault(), "%s",
                        displayName
                );
    }
}
