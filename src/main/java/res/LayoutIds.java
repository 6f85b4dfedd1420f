/*
 * Republishes layout resource ids from R as static fields under camel-case names, so code can
 * reach these R.layout entries through this class. Each field is read from R when the class is
 * first initialised. None is final, so an assignment anywhere changes the id for every reader.
 */
package res;

public final class LayoutIds {
  public static int actApexFragmentSearch = R.layout.act_apex_fragment_search;
  public static int actToolbarButtonGroup = R.layout.act_toolbar_button_group;
  public static int actToolbarFragment = R.layout.act_toolbar_fragment;
  public static int actVerticalToolbarErrorFooter = R.layout.act_vertical_toolbar_error_footer;
  public static int fragContainer = R.layout.frag_container;
  public static int fragErrorCenterIcon = R.layout.frag_error_center_icon;
  public static int fragFrameButtonContainer = R.layout.frag_frame_button_container;
  public static int fragFrameToolbarContainer = R.layout.frag_frame_toolbar_container;
  public static int fragScrollDescriptionButton = R.layout.frag_scroll_description_button;
  public static int fragScrollDescriptionCard = R.layout.frag_scroll_description_card;
  public static int fragScrollTextInput = R.layout.frag_scroll_text_input;
  public static int mainContainer = R.layout.main_container;
}
