// Part of the Baidu OCR stand-in (com.baidu.ocr.sdk), a cloud service that no registry serves: reads
// the text of a JPEG file's comment segments (marker FFFE), where the stand-in finds a card's printed
// fields as "key=value" lines.
package com.baidu.ocr.sdk;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class JpegComment {

    /** The key=value lines of all comment segments; empty when the file has none. */
    static Map<String, String> fields(File jpeg) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : comments(jpeg).split("\\r?\\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields;
    }

    private static String comments(File jpeg) throws IOException {
        StringBuilder text = new StringBuilder();
        try (DataInputStream in = new DataInputStream(new FileInputStream(jpeg))) {
            if (in.readUnsignedShort() != 0xFFD8) {
                throw new IOException("not a JPEG file: " + jpeg);
            }
            while (true) {
                int b = in.readUnsignedByte();
                if (b != 0xFF) {
                    throw new IOException("broken JPEG segment in " + jpeg);
                }
                int marker = in.readUnsignedByte();
                while (marker == 0xFF) {
                    marker = in.readUnsignedByte();
                }
                if (marker == 0xD9 || marker == 0xDA) {
                    // End of image, or start of the scan: no header segment follows.
                    break;
                }
                if (marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                    continue;
                }
                int length = in.readUnsignedShort() - 2;
                if (length < 0) {
                    throw new IOException("broken JPEG segment in " + jpeg);
                }
                byte[] body = new byte[length];
                in.readFully(body);
                if (marker == 0xFE) {
                    text.append(new String(body, StandardCharsets.UTF_8)).append('\n');
                }
            }
        } catch (EOFException e) {
            throw new IOException("truncated JPEG file: " + jpeg, e);
        }
        return text.toString();
    }
}
