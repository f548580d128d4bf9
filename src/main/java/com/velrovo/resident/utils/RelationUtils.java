/*
 * Converts the Chinese labels of a resident record into numeric string codes, and converts
 * identity codes back into labels. Each method trims its argument and matches it exactly against a
 * fixed set of labels. It returns the code as a String, and any value outside that set gives null,
 * so callers must check for null. A null argument throws NullPointerException from trim, so
 * callers must pass a non-null string.
 */
package com.velrovo.resident.utils;

/**
 * 关系转化
 */
public class RelationUtils {

    /**
     * Maps the relationship to the household head to codes "1" to "29" in case order. For example
     * " 女儿 " trims to "女儿" and gives "8". Any label not listed falls through to null.
     */
    public static String getRelationShipValue(String relationName) {//与户主关系转化
        switch (relationName.trim()) {
            case "户主":
                return "1";
            case "丈夫":
                return "2";
            case "妻子":
                return "3";
            case "父亲":
                return "4";
            case "母亲":
                return "5";
            case "儿子":
                return "6";
            case "儿媳":
                return "7";
            case "女儿":
                return "8";
            case "女婿":
                return "9";
            case "祖父":
                return "10";
            case "祖母":
                return "11";
            case "外祖父":
                return"12";
            case "外祖母":
                return"13";
            case "兄":
                return"14";
            case "嫂":
                return "15";
            case "妹":
                return "16";
            case "妹夫":
                return "17";
            case "姐":
                return "18";
            case "姐夫":
                return "19";
            case "弟":
                return "20";
            case "弟媳":
                return "21";
            case "孙子":
                return "22";
            case "孙媳":
                return "23";
            case "孙女":
                return "24";
            case "孙女婿":
                return "25";
            case "其他":
                return "26";
            case "雇佣":
                return "27";
            case "房东":
                return "28";
            case "租客":
                return "29";
        }
        return null;
    }

    /**
     * Maps the population type to "1" through "5". For example "暂住人口" gives "4".
     */
    public static String getPopulationValue(String population) {//人口属性转化
        switch (population.trim()) {
            case "常住人口":
                return "1";
            case "寄住人口":
                return "2";
            case "未落户口常住人员":
                return "3";
            case "暂住人口":
                return "4";
            case "境外居住人员":
                return "5";
        }
        return null;
    }

    /**
     * Maps the proof-of-residence type: "房产证" gives "1" and "租赁证明" gives "2". "其他" gives "3" here,
     * unlike the "26" it gives in getRelationShipValue and the "10" in getIdentityValue.
     */
    public static String getCreccentialsValue(String text) {//房产证转化
        switch (text.trim()) {
            case "房产证":
                return "1";
            case "租赁证明":
                return "2";
            case "其他":
                return "3";
        }
        return null;
    }

    /**
     * Maps the identity document type to "1" through "10". getIdentityName below reverses every
     * pair, so a round trip such as "护照" to "7" and back returns the same label.
     */
    public static String getIdentityValue(String id){//证件类型转化
        switch (id.trim()){
            case "身份证":
                return "1";
            case "居住证":
                return"2";
            case "军官证":
                return  "3";
            case "警官证":
                return "4";
            case "户口本":
                return "5";
            case "士兵证":
                return "6";
            case "护照":
                return "7";
            case "港澳军民来往内地通行证":
                return "8";
            case "台湾同胞来往内地通行证":
                return "9";
            case "其他":
                return "10";
        }
        return null;
    }

    /**
     * Works as the inverse of getIdentityValue: the trimmed code gives its label. A code outside
     * "1" to "10", such as "0" or "11", gives null.
     */
    public static String getIdentityName(String id){//证件类型转化
        switch (id.trim()){
            case "1":
                return "身份证";
            case "2":
                return"居住证";
            case "3":
                return  "军官证";
            case "4":
                return "警官证";
            case "5":
                return "户口本";
            case "6":
                return "士兵证";
            case "7":
                return "护照";
            case "8":
                return "港澳军民来往内地通行证";
            case "9":
                return "台湾同胞来往内地通行证";
            case "10":
                return "其他";
        }
        return null;
    }


    /**
     * Maps the three registration types: "城镇" gives "1", "农业" gives "2" and "非农业" gives "3". Any
     * other text, including an empty string, gives null.
     */
    public static String getRegisterValue(String registerName){//注册类型转化
        switch (registerName.trim()){
            case"城镇":
                return "1";
            case "农业":
                return "2";
            case"非农业":
                return "3";
        }
        return null;
    }
}
