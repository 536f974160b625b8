/*
 * Holds one voice entry whose name, path string and duration are fixed at construction, plus a
 * changeable selected flag that starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyVoiceBean {
    @Keep
    private String name;
    public  final String path;
    public  final int duration;
    public boolean selected;

    public MyVoiceBean(String name, String path, int duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.selected = false;
    }

    public final String getName() {
        return this.name;
    }
}
