// Stand-in for mypicker's DateUtil (com.example.liangmutian.mypicker), a library no registry serves:
// turns a "yyyy-M-d" date into [year, month, day].
package com.example.liangmutian.mypicker;

import java.util.ArrayList;
import java.util.List;

public class DateUtil {

    public static List<Integer> getDateForString(String date) {
        List<Integer> parts = new ArrayList<>();
        for (String part : date.split("-")) {
            parts.add(Integer.parseInt(part.trim()));
        }
        return parts;
    }
}
