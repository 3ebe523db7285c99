package com.pelvonex.devHub.developer;

public final class R {
  public static final class id {
    public static int fragmentActionRow = 2131361811;
    
    public static int fragmentBottomRow = 2131361815;
    
    public static int fragmentDividerRow = 2131361955;
    
    public static int fragmentFooterText = 2131361969;
    
    public static int fragmentHeaderRow = 2131362090;
    
    public static int fragmentNoteRow = 2131362578;
    
    public static int fragmentStatusText = 2131362788;
    
    public static int fragmentSubtitleRow = 2131362928;
    
    public static int fragmentTitleRow = 2131362930;
    
    public static int fragmentTopRow = 2131362949;
    
    public static int fragmentValueRow = 2131363341;
    
    public static int guidelineEnd = 2131363879;
    
    public static int guidelineStart = 2131364296;
    
    public static int guidelineTop = 2131364389;
  }
  
  public static final class layout {
    public static int developerFragment = 2131558547;
  }
  
  public static final class navigation {}
}
