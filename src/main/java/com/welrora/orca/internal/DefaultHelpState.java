/*
 * Supplies the fixed initial state for a help screen: an animation, a title, a second title, a
 * description, three icon-and-text items, a Continue intent and a Cancel intent with its own text.
 * All text is held as TextResource.StringRef wrappers around string resource ids, not as resolved
 * strings, and icons and animation are raw resource ids.
 */
package com.welrora.orca.internal;

import com.welrora.sdk.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds one HelpScreenState in the constructor, and getInitialState returns that same object
 * on every call.
 */
public final class DefaultHelpState implements InitialStateProvider<HelpScreenState> {

    private final HelpScreenState state;

    public DefaultHelpState() {
        int animationResId = R.raw.c;
        TextResource.StringRef title = new TextResource.StringRef(R.string.Fa);
        TextResource.StringRef secondTitle = new TextResource.StringRef(R.string.Ha);
        TextResource.StringRef description = new TextResource.StringRef(R.string.Ga);
        int firstIconResId = R.drawable.D0;
        TextResource.StringRef firstItemText = new TextResource.StringRef(R.string.O7);
        int secondIconResId = R.drawable.c0;
        TextResource.StringRef secondItemText = new TextResource.StringRef(R.string.P7);
        int thirdIconResId = R.drawable.b0;
        TextResource.StringRef thirdItemText = new TextResource.StringRef(R.string.Q7);
        // listOf keeps argument order, so the items appear first, second and third, as built
        // above.
        List list = CollectionsKt.listOf(new HelpScreenState.ItemSpec(firstIconResId, firstItemText), new HelpScreenState.ItemSpec(secondIconResId, secondItemText), new HelpScreenState.ItemSpec(thirdIconResId, thirdItemText));
        // No-argument constructor: the intent keeps its default text.
        UxIntent.Continue intent = new UxIntent.Continue();
        UxIntent.Cancel cancelIntent = new UxIntent.Cancel(new TextResource.StringRef(R.string.f7));
        // Argument order follows the HelpScreenState constructor: animation, title, second title,
        // description, primary intent, cancel intent, then the item list.
        state = new HelpScreenState(animationResId, title, secondTitle, description, intent, cancelIntent, list);
    }

    @Override
    public HelpScreenState getInitialState() {
        return state;
    }
}
