/*
 * Publishes several hundred int values as public, non-final static fields: a block of literals
 * named by letter group and optional digit, then fields filled from R.style and R.string entries.
 * None is final, so none is a compile-time constant. Callers read the stored value at run time,
 * cannot use it as a switch case label, and any code may reassign it. The first access to any
 * field runs every initializer in textual order, including the R lookups. In the literal block,
 * values rise by digit tier (no digit, then 0 to 5); within a tier lowercase groups come before
 * uppercase, then letter order, so no two literals are equal.
 */
package app.resources4;

/** @noinspection ALL*/
public final class StyleIds {
    /**
     * Group A traces the tier layout: resA is 2131951772, resA0 is 2131951879, resA1 is
     * 2131951979, and so on up to resA5 at 2131952601. Each digit step moves into a higher range
     * that does not overlap the next, so within every group the value grows with the suffix.
     */
    public static int resA = 2131951772;

    /**
     * resA0 is one above resLowerZ0 (2131951878), the top of the lowercase tier-0 run. The base
     * tier and tiers 1, 2 and 5 join the same way, while tiers 3 and 4 leave gaps (2131952288 to
     * 2131952290, and 2131952405 to 2131952418).
     */
    public static int resA0 = 2131951879;

    public static int resA1 = 2131951979;

    public static int resA2 = 2131952122;

    public static int resA3 = 2131952290;

    public static int resA4 = 2131952418;

    public static int resA5 = 2131952601;

    /**
     * resB is 2131951775, three above resA. Gaps between groups occur throughout the block; only
     * the ordering is consistent, not the step size.
     */
    public static int resB = 2131951775;

    public static int resB0 = 2131951880;

    public static int resB1 = 2131951980;

    public static int resB2 = 2131952125;

    public static int resB3 = 2131952292;

    public static int resB4 = 2131952419;

    public static int resB5 = 2131952602;

    /**
     * resC2 is 2131952126 and resD2 is 2131952134, an eight-number gap in tier 2. A field placed
     * between them needs a value inside that gap to keep the order.
     */
    public static int resC = 2131951776;

    public static int resC0 = 2131951881;

    public static int resC1 = 2131951981;

    public static int resC2 = 2131952126;

    public static int resC3 = 2131952301;

    public static int resC4 = 2131952420;

    public static int resC5 = 2131952603;

    /**
     * The values from resD to resD5 span 2131951777 to 2131952604, a range of 827, so a group's
     * members lie far apart rather than together.
     */
    public static int resD = 2131951777;

    public static int resD0 = 2131951883;

    public static int resD1 = 2131951983;

    public static int resD2 = 2131952134;

    public static int resD3 = 2131952306;

    public static int resD4 = 2131952421;

    public static int resD5 = 2131952604;

    /**
     * resE1 (2131951984) to resF1 (2131951994) is a step of ten, the largest between neighbouring
     * uppercase groups in tier 1.
     */
    public static int resE = 2131951779;

    public static int resE0 = 2131951884;

    public static int resE1 = 2131951984;

    public static int resE2 = 2131952135;

    public static int resE3 = 2131952310;

    public static int resE4 = 2131952422;

    public static int resE5 = 2131952606;

    /**
     * resF4 is 2131952425, three above resE4. The uppercase tier-4 run starts at resA4
     * (2131952418) and ends at resZ4 (2131952554).
     */
    public static int resF = 2131951780;

    public static int resF0 = 2131951885;

    public static int resF1 = 2131951994;

    public static int resF2 = 2131952136;

    public static int resF3 = 2131952311;

    public static int resF4 = 2131952425;

    public static int resF5 = 2131952607;

    /**
     * resF2 to resI2 run 2131952136 to 2131952139 in steps of one, so no spare value lies between
     * them.
     */
    public static int resG = 2131951781;

    public static int resG0 = 2131951886;

    public static int resG1 = 2131951999;

    public static int resG2 = 2131952137;

    public static int resG3 = 2131952312;

    public static int resG4 = 2131952426;

    public static int resG5 = 2131952608;

    /**
     * resH4 jumps to 2131952432 from resG4's 2131952426, and resH5 to 2131952613 from resG5's
     * 2131952608. The digit suffix does not fix a step size.
     */
    public static int resH = 2131951782;

    public static int resH0 = 2131951887;

    public static int resH1 = 2131952000;

    public static int resH2 = 2131952138;

    public static int resH3 = 2131952313;

    public static int resH4 = 2131952432;

    public static int resH5 = 2131952613;

    /**
     * resI4 is 2131952446, fourteen above resH4. That is the widest uppercase tier-4 step until
     * resP4, which is twenty-seven above resO4.
     */
    public static int resI = 2131951784;

    public static int resI0 = 2131951888;

    public static int resI1 = 2131952001;

    public static int resI2 = 2131952139;

    public static int resI3 = 2131952315;

    public static int resI4 = 2131952446;

    public static int resI5 = 2131952615;

    /**
     * resJ0 is 2131951891, three above resI0, while resJ1 (2131952002) and resJ3 (2131952316) each
     * sit one above their resI counterparts.
     */
    public static int resJ = 2131951785;

    public static int resJ0 = 2131951891;

    public static int resJ1 = 2131952002;

    public static int resJ2 = 2131952141;

    public static int resJ3 = 2131952316;

    public static int resJ4 = 2131952448;

    public static int resJ5 = 2131952618;

    /**
     * resK is 2131951789, four above resJ, and resK5 is 2131952624, six above resJ5 (2131952618).
     */
    public static int resK = 2131951789;

    public static int resK0 = 2131951892;

    public static int resK1 = 2131952003;

    public static int resK2 = 2131952143;

    public static int resK3 = 2131952317;

    public static int resK4 = 2131952449;

    public static int resK5 = 2131952624;

    /**
     * resL1 (2131952009) is six above resK1 (2131952003), and resL3 (2131952323) is six above
     * resK3 (2131952317).
     */
    public static int resL = 2131951791;

    public static int resL0 = 2131951893;

    public static int resL1 = 2131952009;

    public static int resL2 = 2131952145;

    public static int resL3 = 2131952323;

    public static int resL4 = 2131952450;

    public static int resL5 = 2131952626;

    /**
     * Group M has one value per tier: 2131951792, 2131951894, 2131952010, 2131952146, 2131952326,
     * 2131952451 and 2131952633.
     */
    public static int resM = 2131951792;

    public static int resM0 = 2131951894;

    public static int resM1 = 2131952010;

    public static int resM2 = 2131952146;

    public static int resM3 = 2131952326;

    public static int resM4 = 2131952451;

    public static int resM5 = 2131952633;

    /**
     * Every suffixed N field is one above its M counterpart (resM2 is 2131952146 and resN2 is
     * 2131952147), while resN is four above resM.
     */
    public static int resN = 2131951796;

    public static int resN0 = 2131951895;

    public static int resN1 = 2131952011;

    public static int resN2 = 2131952147;

    public static int resN3 = 2131952327;

    public static int resN4 = 2131952452;

    public static int resN5 = 2131952634;

    /**
     * resO5 (2131952635) is one above resN5, but resO0 (2131951897) is two above resN0.
     */
    public static int resO = 2131951797;

    public static int resO0 = 2131951897;

    public static int resO1 = 2131952012;

    public static int resO2 = 2131952149;

    public static int resO3 = 2131952329;

    public static int resO4 = 2131952453;

    public static int resO5 = 2131952635;

    /**
     * resP2 (2131952156) opens a run of larger tier-2 steps: seven to resQ2, seven to resR2, then
     * seventeen to resS2.
     */
    public static int resP = 2131951799;

    public static int resP0 = 2131951898;

    public static int resP1 = 2131952013;

    public static int resP2 = 2131952156;

    public static int resP3 = 2131952334;

    public static int resP4 = 2131952480;

    public static int resP5 = 2131952636;

    /**
     * resQ4 is 2131952484 and resR4 is 2131952522, a step of thirty-eight. That is the largest
     * step between neighbouring uppercase groups in tier 4.
     */
    public static int resQ = 2131951800;

    public static int resQ0 = 2131951899;

    public static int resQ1 = 2131952014;

    public static int resQ2 = 2131952163;

    public static int resQ3 = 2131952335;

    public static int resQ4 = 2131952484;

    public static int resQ5 = 2131952637;

    /**
     * resR5 is 2131952646, nine above resQ5 (2131952637). resS5, at 2131952648, is the highest
     * value in the literal block.
     */
    public static int resR = 2131951804;

    public static int resR0 = 2131951900;

    public static int resR1 = 2131952015;

    public static int resR2 = 2131952170;

    public static int resR3 = 2131952337;

    public static int resR4 = 2131952522;

    public static int resR5 = 2131952646;

    /**
     * S is the last uppercase group with a suffix-5 field, so tier 5 ends here at 2131952648,
     * while tiers up to 4 continue through group Z.
     */
    public static int resS = 2131951807;

    public static int resS0 = 2131951904;

    public static int resS1 = 2131952019;

    public static int resS2 = 2131952187;

    public static int resS3 = 2131952339;

    public static int resS4 = 2131952523;

    public static int resS5 = 2131952648;

    /**
     * Groups T through Z stop at suffix 4, so each has six members instead of seven.
     */
    public static int resT = 2131951810;

    public static int resT0 = 2131951924;

    public static int resT1 = 2131952026;

    public static int resT2 = 2131952188;

    public static int resT3 = 2131952340;

    public static int resT4 = 2131952535;

    /**
     * resU0 (2131951925) is one above resT0, and resT0 is twenty above resS0 (2131951904), the
     * widest tier-0 step among the uppercase groups.
     */
    public static int resU = 2131951811;

    public static int resU0 = 2131951925;

    public static int resU1 = 2131952029;

    public static int resU2 = 2131952189;

    public static int resU3 = 2131952341;

    public static int resU4 = 2131952537;

    /**
     * resV3 (2131952342) lies in a tier-3 run from resS3 (2131952339) to resZ3 (2131952346) where
     * every step is one.
     */
    public static int resV = 2131951813;

    public static int resV0 = 2131951927;

    public static int resV1 = 2131952030;

    public static int resV2 = 2131952190;

    public static int resV3 = 2131952342;

    public static int resV4 = 2131952538;

    /**
     * resW is 2131951819, six above resV (2131951813), and resX is six above resW in turn.
     */
    public static int resW = 2131951819;

    public static int resW0 = 2131951929;

    public static int resW1 = 2131952031;

    public static int resW2 = 2131952193;

    public static int resW3 = 2131952343;

    public static int resW4 = 2131952540;

    /**
     * resX2 (2131952210) is seventeen above resW2, and resX4 (2131952552) is twelve above resW4
     * (2131952540).
     */
    public static int resX = 2131951825;

    public static int resX0 = 2131951930;

    public static int resX1 = 2131952034;

    public static int resX2 = 2131952210;

    public static int resX3 = 2131952344;

    public static int resX4 = 2131952552;

    /**
     * Each Y field is one above its X counterpart except resY2 (2131952212), which is two above
     * resX2.
     */
    public static int resY = 2131951826;

    public static int resY0 = 2131951931;

    public static int resY1 = 2131952035;

    public static int resY2 = 2131952212;

    public static int resY3 = 2131952345;

    public static int resY4 = 2131952553;

    /**
     * Group Z closes the uppercase runs from the base tier to tier 4. resZ (2131951827) tops the
     * base tier and resZ4 (2131952554) tops tier 4, and each following tier starts above these
     * values.
     */
    public static int resZ = 2131951827;

    public static int resZ0 = 2131951937;

    public static int resZ1 = 2131952036;

    public static int resZ2 = 2131952214;

    public static int resZ3 = 2131952346;

    public static int resZ4 = 2131952554;

    /**
     * The lowercase groups fill the lower part of each tier. resLowerA, at 2131951654, is the
     * smallest literal in the class, 118 below resA.
     */
    public static int resLowerA = 2131951654;

    public static int resLowerA0 = 2131951830;

    public static int resLowerA1 = 2131951942;

    public static int resLowerA2 = 2131952037;

    public static int resLowerA3 = 2131952215;

    public static int resLowerA4 = 2131952347;

    public static int resLowerA5 = 2131952556;

    /**
     * resLowerB (2131951701) is 47 above resLowerA, the largest step in the base tier. Every later
     * lowercase base step is between one and twelve.
     */
    public static int resLowerB = 2131951701;

    public static int resLowerB0 = 2131951831;

    public static int resLowerB1 = 2131951944;

    public static int resLowerB2 = 2131952038;

    public static int resLowerB3 = 2131952217;

    public static int resLowerB4 = 2131952352;

    public static int resLowerB5 = 2131952558;

    /**
     * resLowerC2 (2131952044) is six above resLowerB2 (2131952038). Tier-2 steps then run five to
     * resLowerD2, six to resLowerE2 and ten to resLowerF2.
     */
    public static int resLowerC = 2131951704;

    public static int resLowerC0 = 2131951832;

    public static int resLowerC1 = 2131951948;

    public static int resLowerC2 = 2131952044;

    public static int resLowerC3 = 2131952218;

    public static int resLowerC4 = 2131952353;

    public static int resLowerC5 = 2131952560;

    /**
     * resLowerD5 (2131952566) is six above resLowerC5, the widest tier-5 step among the lowercase
     * groups.
     */
    public static int resLowerD = 2131951711;

    public static int resLowerD0 = 2131951835;

    public static int resLowerD1 = 2131951949;

    public static int resLowerD2 = 2131952049;

    public static int resLowerD3 = 2131952219;

    public static int resLowerD4 = 2131952355;

    public static int resLowerD5 = 2131952566;

    /**
     * resLowerD, resLowerE and resLowerF (2131951711 to 2131951713) form a run of single steps in
     * the base tier.
     */
    public static int resLowerE = 2131951712;

    public static int resLowerE0 = 2131951836;

    public static int resLowerE1 = 2131951950;

    public static int resLowerE2 = 2131952055;

    public static int resLowerE3 = 2131952224;

    public static int resLowerE4 = 2131952356;

    public static int resLowerE5 = 2131952568;

    /**
     * resLowerF2 (2131952065) is ten above resLowerE2, and resLowerG2 to resLowerI2 then climb by
     * one each.
     */
    public static int resLowerF = 2131951713;

    public static int resLowerF0 = 2131951839;

    public static int resLowerF1 = 2131951952;

    public static int resLowerF2 = 2131952065;

    public static int resLowerF3 = 2131952228;

    public static int resLowerF4 = 2131952358;

    public static int resLowerF5 = 2131952569;

    /**
     * resLowerG3 (2131952236) is eight above resLowerF3 (2131952228), and resLowerI3 later adds
     * ten past resLowerH3.
     */
    public static int resLowerG = 2131951718;

    public static int resLowerG0 = 2131951840;

    public static int resLowerG1 = 2131951954;

    public static int resLowerG2 = 2131952066;

    public static int resLowerG3 = 2131952236;

    public static int resLowerG4 = 2131952359;

    public static int resLowerG5 = 2131952573;

    /**
     * resLowerH4 (2131952366) is seven above resLowerG4 (2131952359). Most other lowercase tier-4
     * steps are one or two.
     */
    public static int resLowerH = 2131951719;

    public static int resLowerH0 = 2131951843;

    public static int resLowerH1 = 2131951955;

    public static int resLowerH2 = 2131952067;

    public static int resLowerH3 = 2131952237;

    public static int resLowerH4 = 2131952366;

    public static int resLowerH5 = 2131952574;

    /**
     * resLowerI3 (2131952247) starts a tier-3 run of single steps through resLowerJ3 and
     * resLowerK3 to resLowerL3 (2131952250).
     */
    public static int resLowerI = 2131951723;

    public static int resLowerI0 = 2131951845;

    public static int resLowerI1 = 2131951956;

    public static int resLowerI2 = 2131952068;

    public static int resLowerI3 = 2131952247;

    public static int resLowerI4 = 2131952367;

    public static int resLowerI5 = 2131952575;

    /**
     * resLowerJ to resLowerK is a step of twelve in the base tier (2131951724 to 2131951736), the
     * widest lowercase base step after A to B.
     */
    public static int resLowerJ = 2131951724;

    public static int resLowerJ0 = 2131951848;

    public static int resLowerJ1 = 2131951958;

    public static int resLowerJ2 = 2131952070;

    public static int resLowerJ3 = 2131952248;

    public static int resLowerJ4 = 2131952369;

    public static int resLowerJ5 = 2131952576;

    /**
     * resLowerK0 (2131951850) and resLowerK1 (2131951960) each sit two above their J counterparts
     * (2131951848 and 2131951958).
     */
    public static int resLowerK = 2131951736;

    public static int resLowerK0 = 2131951850;

    public static int resLowerK1 = 2131951960;

    public static int resLowerK2 = 2131952071;

    public static int resLowerK3 = 2131952249;

    public static int resLowerK4 = 2131952370;

    public static int resLowerK5 = 2131952578;

    /**
     * resLowerL2 (2131952074) is three above resLowerK2 (2131952071), and resLowerL5 (2131952581)
     * is three above resLowerK5 (2131952578).
     */
    public static int resLowerL = 2131951739;

    public static int resLowerL0 = 2131951851;

    public static int resLowerL1 = 2131951961;

    public static int resLowerL2 = 2131952074;

    public static int resLowerL3 = 2131952250;

    public static int resLowerL4 = 2131952371;

    public static int resLowerL5 = 2131952581;

    /**
     * resLowerM4 (2131952385) is fourteen above resLowerL4 (2131952371), the widest tier-4 step
     * among the lowercase groups.
     */
    public static int resLowerM = 2131951740;

    public static int resLowerM0 = 2131951852;

    public static int resLowerM1 = 2131951962;

    public static int resLowerM2 = 2131952075;

    public static int resLowerM3 = 2131952252;

    public static int resLowerM4 = 2131952385;

    public static int resLowerM5 = 2131952586;

    /**
     * resLowerN3 (2131952256) is four above resLowerM3 (2131952252), while resLowerN0 to
     * resLowerN2 each sit one above their M counterparts.
     */
    public static int resLowerN = 2131951741;

    public static int resLowerN0 = 2131951853;

    public static int resLowerN1 = 2131951963;

    public static int resLowerN2 = 2131952076;

    public static int resLowerN3 = 2131952256;

    public static int resLowerN4 = 2131952387;

    public static int resLowerN5 = 2131952587;

    /**
     * resLowerO4 (2131952393) is six above resLowerN4 (2131952387). From resLowerO4 to resLowerY4
     * (2131952403) every step is one.
     */
    public static int resLowerO = 2131951742;

    public static int resLowerO0 = 2131951855;

    public static int resLowerO1 = 2131951964;

    public static int resLowerO2 = 2131952077;

    public static int resLowerO3 = 2131952257;

    public static int resLowerO4 = 2131952393;

    public static int resLowerO5 = 2131952589;

    /**
     * resLowerP0 (2131951861) is six above resLowerO0 (2131951855), and resLowerP3 (2131952266) is
     * nine above resLowerO3 (2131952257).
     */
    public static int resLowerP = 2131951750;

    public static int resLowerP0 = 2131951861;

    public static int resLowerP1 = 2131951965;

    public static int resLowerP2 = 2131952078;

    public static int resLowerP3 = 2131952266;

    public static int resLowerP4 = 2131952394;

    public static int resLowerP5 = 2131952590;

    /**
     * resLowerQ2 (2131952086) is eight above resLowerP2 (2131952078). From resLowerQ on, base-tier
     * steps are mostly one or two.
     */
    public static int resLowerQ = 2131951753;

    public static int resLowerQ0 = 2131951862;

    public static int resLowerQ1 = 2131951966;

    public static int resLowerQ2 = 2131952086;

    public static int resLowerQ3 = 2131952267;

    public static int resLowerQ4 = 2131952395;

    public static int resLowerQ5 = 2131952591;

    /**
     * resLowerR3 (2131952273) is six above resLowerQ3 (2131952267), and resLowerS3 and resLowerT3
     * then follow one step at a time.
     */
    public static int resLowerR = 2131951754;

    public static int resLowerR0 = 2131951863;

    public static int resLowerR1 = 2131951967;

    public static int resLowerR2 = 2131952087;

    public static int resLowerR3 = 2131952273;

    public static int resLowerR4 = 2131952396;

    public static int resLowerR5 = 2131952592;

    /**
     * resLowerS2 (2131952102) is fifteen above resLowerR2 (2131952087), the widest tier-2 step
     * between lowercase groups.
     */
    public static int resLowerS = 2131951755;

    public static int resLowerS0 = 2131951865;

    public static int resLowerS1 = 2131951968;

    public static int resLowerS2 = 2131952102;

    public static int resLowerS3 = 2131952274;

    public static int resLowerS4 = 2131952397;

    public static int resLowerS5 = 2131952593;

    /**
     * In tier 5 the lowercase groups from resLowerN5 (2131952587) upward mostly step by one, as
     * resLowerT5 (2131952594) shows.
     */
    public static int resLowerT = 2131951757;

    public static int resLowerT0 = 2131951866;

    public static int resLowerT1 = 2131951970;

    public static int resLowerT2 = 2131952104;

    public static int resLowerT3 = 2131952275;

    public static int resLowerT4 = 2131952398;

    public static int resLowerT5 = 2131952594;

    /**
     * resLowerU2 (2131952106) is two above resLowerT2, and resLowerU3 (2131952277) is two above
     * resLowerT3 (2131952275).
     */
    public static int resLowerU = 2131951758;

    public static int resLowerU0 = 2131951868;

    public static int resLowerU1 = 2131951971;

    public static int resLowerU2 = 2131952106;

    public static int resLowerU3 = 2131952277;

    public static int resLowerU4 = 2131952399;

    public static int resLowerU5 = 2131952595;

    /**
     * resLowerV (2131951760) is two above resLowerU, and resLowerV3 (2131952279) is two above
     * resLowerU3.
     */
    public static int resLowerV = 2131951760;

    public static int resLowerV0 = 2131951869;

    public static int resLowerV1 = 2131951972;

    public static int resLowerV2 = 2131952107;

    public static int resLowerV3 = 2131952279;

    public static int resLowerV4 = 2131952400;

    public static int resLowerV5 = 2131952596;

    /**
     * resLowerW1 (2131951973) is one above resLowerV1. The lowercase tier-1 run from resLowerE1
     * (2131951950) to resLowerZ1 (2131951978) never steps by more than two.
     */
    public static int resLowerW = 2131951761;

    public static int resLowerW0 = 2131951870;

    public static int resLowerW1 = 2131951973;

    public static int resLowerW2 = 2131952109;

    public static int resLowerW3 = 2131952280;

    public static int resLowerW4 = 2131952401;

    public static int resLowerW5 = 2131952597;

    /**
     * resLowerX3 (2131952286) is six above resLowerW3 (2131952280). resLowerY3 and resLowerZ3 then
     * close the lowercase tier-3 run at 2131952288.
     */
    public static int resLowerX = 2131951762;

    public static int resLowerX0 = 2131951873;

    public static int resLowerX1 = 2131951975;

    public static int resLowerX2 = 2131952110;

    public static int resLowerX3 = 2131952286;

    public static int resLowerX4 = 2131952402;

    public static int resLowerX5 = 2131952598;

    /**
     * resLowerY2 (2131952120) is ten above resLowerX2 (2131952110), and resLowerY (2131951768) is
     * six above resLowerX (2131951762).
     */
    public static int resLowerY = 2131951768;

    public static int resLowerY0 = 2131951875;

    public static int resLowerY1 = 2131951977;

    public static int resLowerY2 = 2131952120;

    public static int resLowerY3 = 2131952287;

    public static int resLowerY4 = 2131952403;

    public static int resLowerY5 = 2131952599;

    /**
     * Group Z ends each lowercase run, and each of its fields lies below the uppercase A field of
     * the same tier. For example, resLowerZ5 is 2131952600 and resA5 is 2131952601.
     */
    public static int resLowerZ = 2131951771;

    public static int resLowerZ0 = 2131951878;

    public static int resLowerZ1 = 2131951978;

    public static int resLowerZ2 = 2131952121;

    public static int resLowerZ3 = 2131952288;

    public static int resLowerZ4 = 2131952405;

    public static int resLowerZ5 = 2131952600;

    /**
     * From here each field reads an R entry during class initialization instead of holding a
     * literal. alertDialog and alertDialogTheme read R.style, and every later field reads
     * R.string.
     */
    public static int alertDialog = R.style.alert_dialog;
    /**
     * alertDialogTheme reads the same R.style entry as ColorIds.alertDialogTheme, so both hold the
     * same value unless one is reassigned.
     */
    public static int alertDialogTheme = R.style.alert_dialog_theme;
    /**
     * Most field names turn the snake_case entry name into camelCase, so already_have_account
     * becomes alreadyHaveAccount.
     */
    public static int alreadyHaveAccount = R.string.already_have_account;
    public static int alreadyHaveAccountLink = R.string.already_have_account_link;
    public static int alteRiaErrorDisabled = R.string.alte_ria_error_disabled;
    public static int alteRiaErrorTemporarilyUnavailable = R.string.alte_ria_error_temporarily_unavailable;
    public static int alteRiaErrorUnexpectedFailure = R.string.alte_ria_error_unexpected_failure;
    public static int alteRiaErrorUnknownStatus = R.string.alte_ria_error_unknown_status;
    public static int alteRiaHeaderTitle = R.string.alte_ria_header_title;
    public static int alteRiaJoin = R.string.alte_ria_join;
    public static int alteRiaRegisterCta = R.string.alte_ria_register_cta;
    public static int alteRiaRegisterErrorMessage = R.string.alte_ria_register_error_message;
    public static int alteRiaRegistrationInfo = R.string.alte_ria_registration_info;
    public static int alteRiaShowCode = R.string.alte_ria_show_code;
    public static int appName = R.string.app_name;
    public static int arLoadingModel = R.string.ar_loading_model;
    public static int arScanSurface = R.string.ar_scan_surface;
    public static int arTapToPlace = R.string.ar_tap_to_place;
    public static int arTrackingPaused = R.string.ar_tracking_paused;
    public static int articleInfoTitle = R.string.article_info_title;
    public static int authenticationHeader = R.string.authentication_header;
    public static int birthdaySecondaryMessage = R.string.birthday_secondary_message;
    public static int birthdaySecondaryMessageFirstPart = R.string.birthday_secondary_message_first_part;
    public static int birthdaySecondaryMessageSecondPart = R.string.birthday_secondary_message_second_part;
    /**
     * cannot_open_link and several later fields keep the entry's snake_case name unchanged, so
     * searching for one spelling does not find the other.
     */
    public static int cannot_open_link = R.string.cannot_open_link;
    public static int cart_furnitureshipping = R.string.cart_furnitureshipping;
    public static int cart_parcelservice = R.string.cart_parcelservice;
    public static int checkboxPrivacyLink = R.string.checkbox_privacy_link;
    public static int checkboxTermsLink = R.string.checkbox_terms_link;
    public static int confirmationPrivacyStatement = R.string.confirmation_privacy_statement;
    public static int confirmationTermsAndConditions = R.string.confirmation_terms_and_conditions;
    public static int copiedToClipboard = R.string.copied_to_clipboard;
    public static int createAccount = R.string.create_account;
    public static int defaultErrorMessage = R.string.default_error_message;
    public static int deleteBirthdayLink = R.string.delete_birthday_link;
    public static int deliveryInfoResource = R.string.delivery_info_resource;
    public static int deliveryPiece = R.string.delivery_piece;
    public static int deliveryTypeFormat = R.string.delivery_type_format;
    public static int deliveryTypeLabel = R.string.delivery_type_label;
    public static int descriptionStyle = R.string.description_style;
    public static int disclaimerLabel = R.string.disclaimer_label;
    public static int drawerBody = R.string.drawer_body;
    public static int drawerFirstLinkPart = R.string.drawer_first_link_part;
    public static int drawerImpressumLinkPart = R.string.drawer_impressum_link_part;
    public static int drawerPrivacyLinkPart = R.string.drawer_privacy_link_part;
    public static int errorTitle = R.string.error_title;
    public static int firstTextButtonLabel = R.string.first_text_button_label;
    public static int free_delivery_text = R.string.free_delivery_text;
    public static int friendReferralErrorText = R.string.friend_referral_error_text;
    public static int friend_referral_info = R.string.friend_referral_info;
    public static int friend_referral_success = R.string.friend_referral_success;
    public static int genericErrorMessage = R.string.generic_error_message;
    public static int genericErrorTitle = R.string.generic_error_title;
    public static int genericPositiveOk = R.string.generic_positive_ok;
    public static int giftCardAppDomainNotAllowedMessage = R.string.gift_card_app_domain_not_allowed_message;
    public static int giftCardDuplicateMessage = R.string.gift_card_duplicate_message;
    public static int giftCardExpiredMessage = R.string.gift_card_expired_message;
    public static int giftCardInvalidCodeMessage = R.string.gift_card_invalid_code_message;
    public static int giftCardInvalidPinMessage = R.string.gift_card_invalid_pin_message;
    public static int giftCardLimitExceededMessage = R.string.gift_card_limit_exceeded_message;
    public static int giftCardNoBalanceMessage = R.string.gift_card_no_balance_message;
    public static int giftCardNotActiveMessage = R.string.gift_card_not_active_message;
    public static int giftCardNotFoundMessage = R.string.gift_card_not_found_message;
    public static int googleClientId = R.string.google_client_id;
    public static int h24_discover_offers = R.string.h24_discover_offers;
    public static int h24_inbox_expires_at = R.string.h24_inbox_expires_at;
    public static int handoutOverlay = R.string.handout_overlay;
    public static int headerTitlePrefix = R.string.header_title_prefix;
    public static int iconContentDescription = R.string.icon_content_description;
    public static int inbox_error_action = R.string.inbox_error_action;
    public static int inbox_error_title = R.string.inbox_error_title;
    public static int itemDelayedDelivery = R.string.item_delayed_delivery;
    public static int lbl_gift_cards = R.string.lbl_gift_cards;
    public static int legalInfoTitle = R.string.legal_info_title;
    public static int loggedOffActionText = R.string.logged_off_action_text;
    public static int loggedOffBenefitFirst = R.string.logged_off_benefit_first;
    public static int loggedOffBenefitSecond = R.string.logged_off_benefit_second;
    public static int loggedOffBenefitThird = R.string.logged_off_benefit_third;
    public static int loggedOffTitle = R.string.logged_off_title;
    public static int loginWithProvider = R.string.login_with_provider;
    public static int marketplaceArticleInfo = R.string.marketplace_article_info;
    public static int marketplace_order_info_footer_disclaimer = R.string.marketplace_order_info_footer_disclaimer;
    public static int messageItemFormat = R.string.message_item_format;
    public static int navigation_account = R.string.navigation_account;
    public static int navigation_cart = R.string.navigation_cart;
    public static int navigation_home = R.string.navigation_home;
    public static int navigation_sortiment = R.string.navigation_sortiment;
    public static int navigation_wishlist = R.string.navigation_wishlist;
    public static int newsletterConfirmation = R.string.newsletter_confirmation;
    public static int newsletterConfirmationLink = R.string.newsletter_confirmation_link;
    public static int noConnectionErrorMessage = R.string.no_connection_error_message;
    public static int noInternetTitle = R.string.no_internet_title;
    public static int opt_out_dialog_cancel = R.string.opt_out_dialog_cancel;
    public static int opt_out_dialog_confirm = R.string.opt_out_dialog_confirm;
    public static int opt_out_dialog_message = R.string.opt_out_dialog_message;
    public static int opt_out_dialog_title = R.string.opt_out_dialog_title;
    public static int opt_out_error_message = R.string.opt_out_error_message;
    public static int opt_out_error_title = R.string.opt_out_error_title;
    public static int opt_out_success_message = R.string.opt_out_success_message;
    public static int opt_out_success_title = R.string.opt_out_success_title;
    public static int outlinedButtonLabel = R.string.outlined_button_label;
    public static int ownArticleInfo = R.string.own_article_info;
    public static int partialDelivery = R.string.partial_delivery;
    /**
     * passwordMinLength is filled from an R.string entry like its neighbours, not from a numeric
     * literal.
     */
    public static int passwordMinLength = R.string.password_min_length;
    public static int profile_menu_action = R.string.profile_menu_action;
    public static int providerName = R.string.provider_name;
    public static int ranking_info_content = R.string.ranking_info_content;
    public static int ranking_info_content_title = R.string.ranking_info_content_title;
    public static int ranking_info_title = R.string.ranking_info_title;
    public static int registerTitle = R.string.register_title;
    public static int registrationConfirmationPrivacy = R.string.registration_confirmation_privacy;
    public static int registrationConfirmationTerms = R.string.registration_confirmation_terms;
    public static int registrationLoginHint = R.string.registration_login_hint;
    public static int registrationLoginHintLink = R.string.registration_login_hint_link;
    public static int requestFailed = R.string.request_failed;
    public static int retryButtonLabel = R.string.retry_button_label;
    public static int saveForLaterItemCount = R.string.save_for_later_item_count;
    public static int saveForLaterSavedMessage = R.string.save_for_later_saved_message;
    public static int saveForLaterTitle = R.string.save_for_later_title;
    public static int secondTextButtonLabel = R.string.second_text_button_label;
    public static int sellerLabel = R.string.seller_label;
    public static int serverUnreachable = R.string.server_unreachable;
    public static int shopInShopSearchHint = R.string.shop_in_shop_search_hint;
    public static int shopInShopSearchTitle = R.string.shop_in_shop_search_title;
    public static int signInError = R.string.sign_in_error;
    public static int specs_title = R.string.specs_title;
    public static int storeCouponsTitle = R.string.store_coupons_title;
    public static int successOverlayMessage = R.string.success_overlay_message;
    public static int successOverlayTitle = R.string.success_overlay_title;
    public static int tableTitle = R.string.table_title;
    public static int thirdPartyRegistrationTitle = R.string.third_party_registration_title;
    public static int totalReviewsAmount = R.string.total_reviews_amount;
    public static int viewId = R.string.view_id;
    public static int voucherAccountTypeMismatchMessage = R.string.voucher_account_type_mismatch_message;
    public static int voucherConsumedMessage = R.string.voucher_consumed_message;
    public static int voucherExclusivityInvalidMessage = R.string.voucher_exclusivity_invalid_message;
    public static int voucherExpiredMessage = R.string.voucher_expired_message;
    public static int voucherInvalidMessage = R.string.voucher_invalid_message;
    public static int voucherLowBalanceMessage = R.string.voucher_low_balance_message;
    public static int voucherNoFirstPartyItemMessage = R.string.voucher_no_first_party_item_message;
    public static int voucherNotAlteRiaMemberMessage = R.string.voucher_not_alte_ria_member_message;
    public static int voucherNotApplicableMessage = R.string.voucher_not_applicable_message;
    public static int voucherNotEnoughItemsMessage = R.string.voucher_not_enough_items_message;
    public static int voucherNotValidYetMessage = R.string.voucher_not_valid_yet_message;
    public static int voucherWrongAppDomainMessage = R.string.voucher_wrong_app_domain_message;
    public static int voucher_activation_negative = R.string.voucher_activation_negative;
    public static int voucher_activation_positive = R.string.voucher_activation_positive;
    public static int voucher_activation_title = R.string.voucher_activation_title;
    public static int webshopOffersTitle = R.string.webshop_offers_title;
    public static int webshopOffersWithCouponsTitle = R.string.webshop_offers_with_coupons_title;
    public static int welcomeMessage = R.string.welcome_message;
    public static int welcomeTitle = R.string.welcome_title;
    public static int wishListTitle = R.string.wish_list_title;
    /**
     * wishListToastMessage has the last initializer, so its R.string lookup runs last when the
     * class is first accessed.
     */
    public static int wishListToastMessage = R.string.wish_list_toast_message;
}
