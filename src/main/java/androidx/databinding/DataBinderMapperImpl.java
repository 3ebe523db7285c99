/*
 * Gathers the binding mappers of the app's feature modules into one lookup, so a layout from any
 * of them resolves to its binding class through a single entry point. All registration happens in
 * the constructor. MergedDataBinderMapper then asks its mappers in the order they were added and
 * returns the first binding found.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, the one DataBindingUtil loads: it joins the modules' mappers that
 * are in the build and the app module's own mapper, which adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Order matters: when two mappers both know a layout id, the one added earlier wins. A mapper
   * whose class is already registered, directly or as another mapper's dependency, is skipped
   * rather than added twice.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pelvonex.accountDialogs.DataBinderMapperImpl());
    addMapper(new com.pelvonex.architecture.ui.DataBinderMapperImpl());
    addMapper(new com.pelvonex.bigdecimal.DataBinderMapperImpl());
    addMapper(new com.pelvonex.browseview.DataBinderMapperImpl());
    addMapper(new com.pelvonex.calendar.DataBinderMapperImpl());
    addMapper(new com.pelvonex.complainlogs.DataBinderMapperImpl());
    addMapper(new com.pelvonex.devHub.developer.DataBinderMapperImpl());
    addMapper(new com.pelvonex.education.DataBinderMapperImpl());
    addMapper(new com.pelvonex.featureFlags.firebase.DataBinderMapperImpl());
    addMapper(new com.pelvonex.instrumentGroups.DataBinderMapperImpl());
    addMapper(new com.pelvonex.ixsafen.DataBinderMapperImpl());
    addMapper(new com.pelvonex.more.DataBinderMapperImpl());
    addMapper(new com.pelvonex.news.DataBinderMapperImpl());
    addMapper(new com.pelvonex.onboarding.DataBinderMapperImpl());
    addMapper(new com.pelvonex.searchlegacy.DataBinderMapperImpl());
    addMapper(new com.pelvonex.settings.DataBinderMapperImpl());
    addMapper(new com.pelvonex.social.DataBinderMapperImpl());
    addMapper(new com.pelvonex.topBanner.DataBinderMapperImpl());
    addMapper(new com.pelvonex.unlock.DataBinderMapperImpl());
    addMapper(new com.pelvonex.xui.DataBinderMapperImpl());
    addMapper(new com.pelvonex.xmobile2.DataBinderMapperImpl());
  }
}
