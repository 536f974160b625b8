/*
 * Holds one record: an id, a title, a subtitle and a list of strings, all set once by the
 * constructor. The list reference is kept as passed, not copied.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

public class MyRecordKind2Bean {
    public final String title;
    public final String subtitle;
    @Keep
    private String id;
    public final ArrayList<String> items;

    public MyRecordKind2Bean(String id,String title, String subtitle,ArrayList<String> items) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    public final String getId() {
        return id;
    }
}
