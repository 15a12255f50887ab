// Stand-in for the engine's SequenceAction: runs its actions one after another.
package c.a.a.h.a.a;

public class i extends d_2 {
    private int index;

    @Override
    public boolean act(float delta) {
        if (index < actions.size() && actions.get(index).act(delta)) {
            index++;
        }
        return index >= actions.size();
    }
}
