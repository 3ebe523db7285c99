package com.welrora.orca.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The popups of the KYC screens, and the popup queue, texts and presenters of a screen.
 */
public final class PopupModule {

    /**
     * The shared KYC popups plus the navigation popups, which go to navigationCoordinator.
     */
    public PopupHandler createPopupHandler(FlowContext mainRepository, PopupHandlerBuilder popupHandlerBuilder,
            NavigationCoordinator navigationCoordinator, OrcaDestroyer orcaDestroyer, OutboundChannel navigationChannel) {
        List<PresentationScreen> screens = new ArrayList<>(PopupRules.INSTANCE.createPopupScreens(navigationChannel, orcaDestroyer));
        screens.add(new NavigationPopupHandler(navigationCoordinator));
        return popupHandlerBuilder.build(screens.toArray(new PresentationScreen[0]));
    }

    public PopupPresenter providePopupPresenter() {
        return new PopupPresenter();
    }

    public PopupQueue providePopupQueue() {
        return new PopupQueue();
    }

    public PopupTexts providePopupTexts(StringResources stringResources) {
        return new PopupTexts(stringResources);
    }

    public ErrorPresenter provideErrorPresenter(StringResources stringResources) {
        return new ErrorPresenter(stringResources);
    }
}
