/*
 * Stand-in for the app's backend: its in-memory database, loaded from a plain data file.
 *
 * File format (UTF-8): '#' starts a comment line, blank lines are skipped. "[name]" opens a table;
 * the first line after it names the columns, separated by '|'; each further line is one row, its
 * values separated by '|' (no escaping; a missing trailing value is ""). Tables and columns are
 * free: each command group adds a section to data.txt and reads it with table("name").
 */
package stubs.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Store {
    /** One record; values are kept as text. */
    public static final class Row {
        private final Map<String, String> values = new LinkedHashMap<>();

        public String get(String col) { String v = values.get(col); return v == null ? "" : v; }
        public int getInt(String col) { String v = get(col); return v.isEmpty() ? 0 : Integer.parseInt(v.trim()); }
        public long getLong(String col) { String v = get(col); return v.isEmpty() ? 0 : Long.parseLong(v.trim()); }
        public boolean getBool(String col) { String v = get(col).trim(); return v.equals("1") || v.equalsIgnoreCase("true"); }
        /** "yyyy-MM-dd HH:mm:ss" (local time); null when empty. */
        public Date getDate(String col) {
            String v = get(col).trim();
            if (v.isEmpty()) return null;
            try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(v); }
            catch (ParseException e) { throw new IllegalArgumentException(col + ": " + v); }
        }
        /** Comma-separated list; empty gives an empty list. */
        public List<String> getList(String col) {
            String v = get(col).trim();
            List<String> r = new ArrayList<>();
            if (!v.isEmpty()) for (String s : v.split(",")) r.add(s.trim());
            return r;
        }
        public Row set(String col, Object value) { values.put(col, String.valueOf(value)); return this; }
        @Override public String toString() { return values.toString(); }
    }

    private final Map<String, List<Row>> tables = new LinkedHashMap<>();
    public final Path dir;

    /** A file name beside data.txt as a file:// address (which the FFmpeg stand-in plays); a full address as it is. */
    public String address(String url) {
        return url.contains("://") ? url : dir.resolve(url).toAbsolutePath().toUri().toString();
    }

    public Store(Path dataFile) throws IOException {
        dir = dataFile.toAbsolutePath().getParent();
        List<Row> current = null;
        String[] columns = null;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[") && line.trim().endsWith("]")) {
                current = table(line.trim().substring(1, line.trim().length() - 1));
                columns = null;
            } else if (current == null) {
                throw new IOException("Line outside a section: " + line);
            } else if (columns == null) {
                columns = line.trim().split("\\|");
            } else {
                String[] v = line.split("\\|", -1);
                Row row = new Row();
                for (int i = 0; i < columns.length; i++) row.set(columns[i], i < v.length ? v[i] : "");
                current.add(row);
            }
        }
    }

    /** The rows of a table; an unknown table is created empty. */
    public List<Row> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public List<Row> where(String table, String col, Object value) {
        String v = String.valueOf(value);
        return table(table).stream().filter(r -> r.get(col).equals(v)).collect(Collectors.toList());
    }

    public Row find(String table, String col, Object value) {
        List<Row> r = where(table, col, value);
        return r.isEmpty() ? null : r.get(0);
    }

    public Row add(String table, Row row) { table(table).add(row); return row; }

    public boolean remove(String table, Row row) { return table(table).remove(row); }

    /** One more than the largest numeric value of col in table (1 when empty). */
    public long nextId(String table, String col) {
        return table(table).stream().mapToLong(r -> r.getLong(col)).max().orElse(0) + 1;
    }
}
