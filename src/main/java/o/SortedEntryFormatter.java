/*
 * Keeps two lists of report entries: I/O entries, which are replaced as a whole, and deferred
 * entries, which are appended. getText merges the two lists, sorts by priority and joins each
 * non-empty formatted text. The output reflects the latest setIoItems call and every addDeferred
 * call so far.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Joins the formatted entries, sorted by priority, one per line.
 */
class SortedEntryFormatter implements TextProvider {
  private final List<IoEntry> ioItems;
  private final List<Deferred> deferredItems;
  private final EntryFormatter formatter;

  @Injectable
  SortedEntryFormatter(EntryFormatter formatter) {
    this.formatter = formatter;
    this.ioItems = new ArrayList();
    this.deferredItems = new ArrayList();
  }

  void setIoItems(List<IoEntry> content) {
    ioItems.clear();
    // Null or empty input leaves the list cleared.
    if (CollectionChecks.isNotEmpty((Collection) content)) {
      ioItems.addAll(content);
    }
  }

  void addDeferred(Deferred deferred) {
    deferredItems.add(deferred);
  }

  @Override
  public String getText() {
    List<ReportEntry> items = new ArrayList(ioItems.size() + deferredItems.size());
    items.addAll(ioItems);
    items.addAll(deferredItems);

    // With no entries at all, an empty string is returned before any sorting or formatting.
    if (CollectionChecks.isEmpty((Collection) items)) {
      return "";
    }

    // Collections.sort is stable, so entries with equal priority keep I/O entries first, in
    // insertion order.
    Collections.sort(items, byPriority);

    StringBuilder formatted = new StringBuilder();
    for (int i = 0; i < items.size(); i++) {
      ReportEntry entry = items.get(i);
      String entryText = this.formatter.format(entry);
      if (TextChecks.isNotEmpty(entryText)) {
        formatted.append(entryText);
        // The separator depends on position, not on whether later text exists. If the last entry
        // formats to empty text, the result ends with a newline.
        if (i < items.size() - 1) {
          formatted.append("\n");
        }
      }
    }

    return formatted.toString();
  }

  private static final Comparator<ReportEntry> byPriority =
      new Comparator<ReportEntry>() {
        @Override
        public int compare(ReportEntry one, ReportEntry two) {
          return one.getPriority().compareTo(two.getPriority());
        }
      };
}
