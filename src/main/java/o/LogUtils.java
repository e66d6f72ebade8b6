/*
 * Formats log output: split breaks a message into pieces at delimiters and length limits,
 * truncateTag shortens tags, and levelChar maps a numeric priority to a level letter.
 */
package o;

import java.util.ArrayList;
import java.util.List;

class LogUtils {
    // Splits the text at each delimiter and cuts longer pieces into chunks of maxLength.
    static List<String> split(String text, int maxLength) {
        List<String> arrayList = new ArrayList<>();
        // A limit below 1 disables splitting, so the whole text, or an empty string, is returned
        // as one element.
        if (maxLength < 1) {
            if (!TextChecks.hasLength(text)) {
                text = "";
            }
            arrayList.add(text);
            return arrayList;
        } else if (!TextChecks.hasLength(text)) {
            arrayList.add("");
            return arrayList;
        } else if (text.length() < maxLength) {
            arrayList.add(text);
            return arrayList;
        } else {
            int length = text.length();
            int indexOf = text.indexOf(TextChecks.DELIMITER);
            int start = 0;
            while (start < length) {
                if (indexOf == -1) {
                    indexOf = length;
                }
                while (true) {
                    // Pieces end at the next delimiter or after maxLength characters; e.g.
                    // "abcdefg" with no delimiter and a limit of 3 gives "abc", "def", "g".
                    int min = Math.min(indexOf, start + maxLength);
                    arrayList.add(text.substring(start, min));
                    if (min >= indexOf) {
                        break;
                    }
                    start = min;
                }
                // Resume one character past the delimiter; adjacent delimiters produce an empty
                // piece.
                start = indexOf + 1;
                indexOf = text.indexOf(TextChecks.DELIMITER, start);
            }
            return arrayList;
        }
    }

    static String truncateTag(String tag) {
        // Null or empty tags get a fixed default, and longer tags are cut to 23 characters.
        return TextChecks.isEmpty(tag) ? "Zendesk" : tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    static char levelChar(int priority) {
        if (priority == 2) {
            return 'V';
        }
        if (priority == 3) {
            return 'D';
        }
        if (priority == 5) {
            return 'W';
        }
        // Unlisted priorities, such as 4, yield 'I'.
        if (priority != 6) {
            return priority != 7 ? 'I' : 'A';
        }
        return 'E';
    }
}
