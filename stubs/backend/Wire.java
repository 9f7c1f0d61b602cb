/*
 * Stand-in for the app's backend: the binary field formats of the protocol, read and written the
 * way the app does (command/base/BackendCommand.kt for requests, utils/MemoryStream.kt for answers).
 * All numbers are big-endian; strings are ISO-8859-1, one byte a character.
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

public final class Wire {
    private Wire() {}

    /** utils/IntegerUtils.kt lengthInBytes: significant bytes, 0 gives 1, odd counts above 1 rounded up. */
    public static int lengthInBytes(long value) {
        int n = 0;
        for (long v = value & 0xFFFFFFFFL; v != 0; v >>>= 8) n++;
        return (n > 1 && n % 2 == 1) || n == 0 ? n + 1 : n;
    }

    /** MemoryStream.writeDouble's layout: sign, integer part, leading zeros and digits of the fraction. */
    public static double readDouble(In in) {
        boolean negative = in.readByte() == 1;
        long integer = in.u(in.readByte());
        long zeros = in.u(in.readByte());
        long fraction = in.u(in.readByte());
        double value = Double.parseDouble(integer + "." + "0".repeat((int) zeros) + fraction);
        return negative ? -value : value;
    }

    /** MemoryStream.writeDouble's layout (see readDouble). */
    public static Out writeDouble(Out o, double value) {
        o.u(value < 0 ? 1 : 0, 1);
        long integer = Math.abs((long) value);
        int n = lengthInBytes(integer);
        o.u(n, 1).u(integer, n);
        String plain = new java.math.BigDecimal(Double.toString(value)).toPlainString();
        String digits = plain.contains(".") ? plain.substring(plain.indexOf('.') + 1) : "0";
        long fraction = Long.parseLong(digits);
        long zeros = digits.length() - Long.toString(fraction).length();
        n = lengthInBytes(zeros);
        o.u(n, 1).u(zeros, n);
        n = fraction <= Integer.MAX_VALUE ? lengthInBytes(fraction) : 8;
        return o.u(n, 1).u(fraction, n);
    }

    public static long get(byte[] b, int off, int n) {
        long v = 0;
        for (int i = 0; i < n; i++) v = (v << 8) | (b[off + i] & 0xFF);
        return v;
    }

    public static void put(byte[] b, int off, int n, long v) {
        for (int i = n - 1; i >= 0; i--, v >>>= 8) b[off + i] = (byte) v;
    }

    /** Request reader: the layout BackendCommand.writeData/writeDataCustomer writes for a protocol version. */
    public static final class In {
        private final byte[] b;
        private final int version;
        private int pos;

        public In(byte[] b, int version) { this.b = b; this.version = version; }

        public int remaining() { return b.length - pos; }
        public long u(int n) { long v = get(b, pos, n); pos += n; return v; }
        public long readLong() { return u(8); }
        /** Ints are 4 bytes from protocol 8, 2 before. */
        public int readInt() { return (int) u(version >= 8 ? 4 : 2); }
        public short readShort() { return (short) u(2); }
        public int readByte() { return (int) u(1); }
        public boolean readBoolean() { return u(1) == 1; }
        public String readFixed(int n) { String s = new String(b, pos, n, StandardCharsets.ISO_8859_1); pos += n; return s; }
        /** From protocol 8: one byte with the width of the length, the length, the text; before: 2-byte length. */
        public String readString() {
            int len = version >= 8 ? (int) u((int) u(1)) : (int) u(2);
            return readFixed(len);
        }
        public byte[] readBytes(int n) { byte[] r = java.util.Arrays.copyOfRange(b, pos, pos + n); pos += n; return r; }
        /** writeDateConnection: year 2, month, day, hour, minute, second 1 each, millisecond 2. */
        public Date readDate() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set((int) u(2), (int) u(1) - 1, (int) u(1), (int) u(1), (int) u(1), (int) u(1));
            c.set(Calendar.MILLISECOND, (int) u(2));
            return c.getTime();
        }
        /** writeDataCustomer prefix: idLogin (8), code fixed 4, partition fixed 2, company code short. */
        public String[] readCustomer() {
            return new String[]{Long.toString(readLong()), readFixed(4), readFixed(2), Integer.toString(readShort())};
        }
    }

    /** Answer writer: the layout MemoryStream reads. */
    public static final class Out {
        private final ByteArrayOutputStream o = new ByteArrayOutputStream();

        public Out u(long v, int n) { byte[] t = new byte[n]; put(t, 0, n, v); o.writeBytes(t); return this; }
        public Out bool(boolean v) { return u(v ? 1 : 0, 1); }
        public Out bytes(byte[] v) { o.writeBytes(v); return this; }
        public Out fixed(String s) { return bytes(s.getBytes(StandardCharsets.ISO_8859_1)); }
        /** readSizedString(n): length in n bytes, then the text. */
        public Out sized(String s, int n) { return u(s.length(), n).fixed(s); }
        /** readString(): one byte with the width of the length, then sized. */
        public Out string(String s) { int n = lengthInBytes(s.length()); return u(n, 1).sized(s, n); }
        /** readDateTime(): year 2, month, day, hour, minute 1 each, second 2, millisecond 2. */
        public Out dateTime(Date d) {
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            return u(c.get(Calendar.YEAR), 2).u(c.get(Calendar.MONTH) + 1, 1).u(c.get(Calendar.DAY_OF_MONTH), 1)
                .u(c.get(Calendar.HOUR_OF_DAY), 1).u(c.get(Calendar.MINUTE), 1).u(c.get(Calendar.SECOND), 2)
                .u(c.get(Calendar.MILLISECOND), 2);
        }
        public int size() { return o.size(); }
        public void reset() { o.reset(); }
        public byte[] toBytes() { return o.toByteArray(); }
    }
}
