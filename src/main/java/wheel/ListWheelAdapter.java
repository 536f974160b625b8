package wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter implements WheelAdapter<String> {
    private final List<String> items;

    /** length is not needed: the wheel measures its items itself (the app passes 0). */
    public ListWheelAdapter(List<String> items, int length) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }
}
