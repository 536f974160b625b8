/*
 * A third-kind record whose id, year-month, day and week are fixed at construction, while its
 * title and location stay writable.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRecordKind3Bean {
    @Keep
    private String id;
    /**
     * The year-month that the records page filters on, unpadded ("2026-3").
     */
    public final String date;
    public final String day;
    public final String week;
    /**
     * Not final, so title and location can be edited in place after creation.
     */
    public String title;
    public String location;

    public MyRecordKind3Bean(String id, String date, String day, String week, String title,
                             String location) {
        this.id = id;
        this.date = date;
        this.day = day;
        this.week = week;
        this.title = title;
        this.location = location;
    }

    public final String getId() {
        return id;
    }
}
