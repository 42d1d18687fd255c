// Stand-in for the app's backend, written for local runs and tests: a small
// multipart/form-data parser for the two upload endpoints. Not a product.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    /** One body part: form field (filename null) or file. */
    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);

    static boolean isMultipart(String contentType) {
        return contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data");
    }

    /** Splits the body on the boundary from the Content-Type header. Malformed parts are skipped. */
    static List<Part> parse(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + (bm.group(1) != null ? bm.group(1) : bm.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start = skipLineEnd(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;   // the line break before the delimiter belongs to it
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            Part part = part(body, start, end);
            if (part != null) parts.add(part);
            pos = next;
        }
        return parts;
    }

    /** The first part carrying a filename: the app's part name for files is unknown. */
    static Part firstFile(List<Part> parts) {
        return parts.stream().filter(p -> p.filename != null).findFirst().orElse(null);
    }

    private static Part part(byte[] body, int start, int end) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headerEnd < 0 || headerEnd > end) return null;
        Part p = new Part();
        for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT), value = line.substring(colon + 1).trim();
            if (key.equals("content-type")) p.contentType = value;
            if (key.equals("content-disposition")) { p.name = param(value, "name"); p.filename = param(value, "filename"); }
        }
        if (p.name == null && p.filename == null) return null;
        int from = headerEnd + 4;
        p.bytes = new byte[Math.max(0, end - from)];
        System.arraycopy(body, from, p.bytes, 0, p.bytes.length);
        return p;
    }

    /** Value of name="..." (or unquoted) in a Content-Disposition header; "filename" is not matched by "name". */
    private static String param(String header, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=(?:\"([^\"]*)\"|([^;]*))", Pattern.CASE_INSENSITIVE).matcher(header);
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2).trim()) : null;
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
