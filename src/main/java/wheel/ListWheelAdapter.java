package wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter implements WheelAdapter<String> {
    private final List<String> items;

    /** @param length passed as 0 by the app; its meaning is not known and it is ignored here. */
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
