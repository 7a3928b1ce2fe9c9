/*
 * Holds the content of one learn card in private strings set once by the constructor and read
 * through getters only. A card is a title plus four slots, and each slot is three parallel fields
 * (numN, titleN, contentN) that share a suffix, so slot N is read with getNumN, getTitleN and
 * getContentN.
 */
package com.rallalio.kegel.bean;

/**
 * One card of the learn tab: a title and four (number, question, answer) groups. An empty
 * question means the group is unused.
 */
public class LearnBean {
    private String title;
    private String num1;
    private String title1;
    private String content1;
    private String num2;
    private String title2;
    private String content2;
    private String num3;
    private String title3;
    private String content3;
    private String num4;
    private String title4;
    private String content4;

    /**
     * Arguments go slot by slot in the order number, question, answer; every parameter is a
     * String, so swapping two compiles but puts the wrong text on the card.
     */
    public LearnBean(String title, String num1, String title1, String content1,
                     String num2, String title2, String content2,
                     String num3, String title3, String content3,
                     String num4, String title4, String content4) {
        this.title = title;
        this.num1 = num1;
        this.title1 = title1;
        this.content1 = content1;
        this.num2 = num2;
        this.title2 = title2;
        this.content2 = content2;
        this.num3 = num3;
        this.title3 = title3;
        this.content3 = content3;
        this.num4 = num4;
        this.title4 = title4;
        this.content4 = content4;
    }

    public String getTitle() {
        return title;
    }

    public String getNum1() {
        return num1;
    }

    public String getTitle1() {
        return title1;
    }

    public String getContent1() {
        return content1;
    }

    public String getNum2() {
        return num2;
    }

    public String getTitle2() {
        return title2;
    }

    public String getContent2() {
        return content2;
    }

    public String getNum3() {
        return num3;
    }

    public String getTitle3() {
        return title3;
    }

    public String getContent3() {
        return content3;
    }

    public String getNum4() {
        return num4;
    }

    public String getTitle4() {
        return title4;
    }

    public String getContent4() {
        return content4;
    }
}
