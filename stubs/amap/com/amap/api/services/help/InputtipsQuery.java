// Stand-in for AMap search's InputtipsQuery (com.amap.api.services.help), Gaode's map-search service,
// which needs Gaode's servers: the text typed so far and the city whose places come first.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
