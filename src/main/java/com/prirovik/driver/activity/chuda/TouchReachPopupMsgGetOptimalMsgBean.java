/*
 * Mirrors the popup response as nested read-only types with getters only. The style root holds the
 * template number and the image, text, button and close styles. Image styles and button entries
 * inherit LinkDTO, which lets one handler open the link of either. A button also carries its look:
 * text with font, stroke and fill colours and a corner size, or an image. Close settings say
 * whether and when the popup closes itself and where its close icon sits.
 */
package com.prirovik.driver.activity.chuda;

import java.util.List;

/**
 * The best touch-reach popup for a scene: its template (1 top image, 2 top image+text+button,
 * 3 centre image, 4 centre image+buttons, 5 centre image+text+buttons) and the styles of its
 * image, text, buttons and closing. Images and buttons carry the link they open (linkType 1 app
 * page goPageAndroid, 2 web page link).
 */
public class TouchReachPopupMsgGetOptimalMsgBean {
    /**
     * When this is null, ChuDaDialogUtil shows nothing and continues at once.
     */
    private PopupStyleDTO popupStyle;

    public PopupStyleDTO getPopupStyle() {
        return popupStyle;
    }

    public static class PopupStyleDTO {
        /**
         * Chooses the popup class: up to 2 a top popup, above that a centre popup.
         */
        private int popupTemplate;
        private ImgStyleDTO imgStyle;
        private TextStyleDTO textStyle;
        private ButtonsStyleDTO buttonsStyle;
        private CloseStyleDTO closeStyle;

        public int getPopupTemplate() {
            return popupTemplate;
        }

        public ImgStyleDTO getImgStyle() {
            return imgStyle;
        }

        public TextStyleDTO getTextStyle() {
            return textStyle;
        }

        public ButtonsStyleDTO getButtonsStyle() {
            return buttonsStyle;
        }

        public CloseStyleDTO getCloseStyle() {
            return closeStyle;
        }

        /** A place the popup leads to when tapped. */
        public static class LinkDTO {
            /**
             * Only 1 and 2 lead anywhere; other values make a tap open nothing.
             */
            private int linkType;
            private String goPageAndroid;
            private String link;
            /**
             * Passed unchanged to AdUtils together with the target page.
             */
            private int needLogin;

            public int getLinkType() {
                return linkType;
            }

            public String getGoPageAndroid() {
                return goPageAndroid;
            }

            public String getLink() {
                return link;
            }

            public int getNeedLogin() {
                return needLogin;
            }
        }

        public static class ImgStyleDTO extends LinkDTO {
            /**
             * Picture url of the image itself; tapping it follows the inherited link.
             */
            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class TextStyleDTO {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ButtonsStyleDTO {
            /** 1 side by side, else one above the other. */
            private int arrangement;
            /**
             * Each entry is one button with its own look and link.
             */
            private List<ButtonStyleListDTO> buttonStyleList;

            public int getArrangement() {
                return arrangement;
            }

            public List<ButtonStyleListDTO> getButtonStyleList() {
                return buttonStyleList;
            }

            public static class ButtonStyleListDTO extends LinkDTO {
                /** 1 text button, 2 image button. */
                private int style;
                private String text;
                private String img;
                /**
                 * Colours are strings, and ChuDaDialogUtil.setBtnStyle's parseColor accepts them
                 * only in a form such as #RRGGBB.
                 */
                private String fontColor;
                private String strokeColor;
                private String backgroundColor;
                /**
                 * Boxed, so an absent size stays null rather than 0, and unboxing it without a
                 * check would throw.
                 */
                private Integer filletSize;

                public int getStyle() {
                    return style;
                }

                public String getText() {
                    return text;
                }

                public String getImg() {
                    return img;
                }

                public String getFontColor() {
                    return fontColor;
                }

                public String getStrokeColor() {
                    return strokeColor;
                }

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public Integer getFilletSize() {
                    return filletSize;
                }
            }
        }

        public static class CloseStyleDTO {
            /** 1 closes by itself after autoCloseTime seconds. */
            private int autoClose;
            /**
             * Seconds; it matters only when autoClose is 1.
             */
            private int autoCloseTime;
            /** Contains 2 when a close icon is shown. */
            private List<Integer> closeMode;
            /** TOP_RIGHT or BOTTOM_CENTER. */
            private String closeIconPosition;

            public int getAutoClose() {
                return autoClose;
            }

            public int getAutoCloseTime() {
                return autoCloseTime;
            }

            public List<Integer> getCloseMode() {
                return closeMode;
            }

            public String getCloseIconPosition() {
                return closeIconPosition;
            }
        }
    }
}
