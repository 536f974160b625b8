/*
 * A first-kind record holding an id, a year-month, a day, text content and attached file paths;
 * every field except id is public and final.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyRecordKind1Bean {
    @Keep
    private String id;
    /**
     * The year-month that the records page filters on, unpadded ("2026-3").
     */
    public final String date;
    public final String day;
    public final String content;
    /**
     * Holds the caller's own list, so later changes to that list show here.
     */
    public final List<String> paths;

    public MyRecordKind1Bean(String id, String date, String day, String content, List<String> paths) {
        this.id = id;
        this.date = date;
        this.day = day;
        this.content = content;
        this.paths = paths;
    }

    public final String getId() {
        return id;
    }
}
