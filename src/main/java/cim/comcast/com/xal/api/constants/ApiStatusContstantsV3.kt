/*
 * Holds the status codes as String constants named A_XAL_<group>_<tag>_<number>, and all but one
 * value spell out their own name. A code received as text can therefore be matched against these
 * constants with plain string equality. Codes are grouped by the segment after A_XAL_ (AAID, CGNI,
 * CGS, DAID, DCG, UAID, UCG, P, GAIS, INDT, DAIS, ACG). The same tag and number repeat across
 * groups, so only the group segment tells, say, A_XAL_CGS_SE_1500 from A_XAL_UCG_SE_1500. Every
 * value is distinct, so branches of a when over them never overlap.
 */
package cim.comcast.com.xal.api.constants

/**
 * Api status codes
 */
object ApiStatusContstantsV3 {
    /**
     * Its value is the bare text DUMMY, the only code outside the A_XAL_ prefix. Being const val,
     * this and every code below is inlined into calling classes at compile time, so a changed
     * value only reaches code rebuilt against this object.
     */
    const val DUMMY = "DUMMY"

    //AAID responses/error codes
    const val A_XAL_AAID_0000 = "A_XAL_AAID_0000"

    /**
     * Like the _0000 codes, it has no letter tag before its number; apart from those, only
     * A_XAL_DAIS_1100 has that shape.
     */
    const val A_XAL_AAID_1000 = "A_XAL_AAID_1000"

    //SE REPSONSES
    const val A_XAL_AAID_SE_1500 = "A_XAL_AAID_SE_1500"

    //JRN response/error codes
    const val A_XAL_AAID_JRN_1101 = "A_XAL_AAID_JRN_1101"
    /**
     * The JRN heading covers only the line above; this line and the next four carry their own tags
     * (JPF, IJD, MB, SNA, UE), and AAID is the only group with an MB code.
     */
    const val A_XAL_AAID_JPF_1102 = "A_XAL_AAID_JPF_1102"
    const val A_XAL_AAID_IJD_1103 = "A_XAL_AAID_IJD_1103"
    const val A_XAL_AAID_MB_1429 = "A_XAL_AAID_MB_1429"
    const val A_XAL_AAID_SNA_1503 = "A_XAL_AAID_SNA_1503"
    const val A_XAL_AAID_UE_1520 = "A_XAL_AAID_UE_1520"

    //BR response/error codes
    const val A_XAL_AAID_BR_1400 = "A_XAL_AAID_BR_1400"

    //UA response/error codes
    const val A_XAL_AAID_UA_1401 = "A_XAL_AAID_UA_1401"

    //FB response/error codes
    const val A_XAL_AAID_FB_1403 = "A_XAL_AAID_FB_1403"
    const val A_XAL_AAID_NF_1404 = "A_XAL_AAID_NF_1404"

    const val A_XAL_AAID_BGW_1502 = "A_XAL_AAID_BGW_1502"

    /**
     * By its name this belongs to the F_AUT_MFA family rather than AAID; its siblings _404, _200
     * and _888 are declared further down, so search by that prefix to see the full set.
     */
    const val A_XAL_F_AUT_MFA_999 = "A_XAL_F_AUT_MFA_999"

    //CGNI responses/error codes
    const val A_XAL_CGNI_0000 = "A_XAL_CGNI_0000"

    const val A_XAL_CGNI_SE_1500 = "A_XAL_CGNI_SE_1500"

    //JRN response/error codes
    const val A_XAL_CGNI_JRN_1101 = "A_XAL_CGNI_JRN_1101"
    const val A_XAL_CGNI_JPF_1102 = "A_XAL_CGNI_JPF_1102"
    const val A_XAL_CGNI_IJD_1103 = "A_XAL_CGNI_IJD_1103"
    const val A_XAL_CGNI_SNA_1503 = "A_XAL_CGNI_SNA_1503"
    const val A_XAL_CGNI_UE_1520 = "A_XAL_CGNI_UE_1520"

    //BR response/error codes
    const val A_XAL_CGNI_BR_1400 = "A_XAL_CGNI_BR_1400"

    const val A_XAL_CGNI_UA_1401 = "A_XAL_CGNI_UA_1401"

    /**
     * This and the next code share the NF tag and differ only in number, as the DCG and ACG pairs
     * below do, so a match must use the whole string.
     */
    const val A_XAL_CGNI_NF_1403 = "A_XAL_CGNI_NF_1403"


    const val A_XAL_CGNI_NF_1404 = "A_XAL_CGNI_NF_1404"
    const val A_XAL_CGNI_BGW_1502 = "A_XAL_CGNI_BGW_1502"


    //CGS responses/error codes
    const val A_XAL_CGS_0000 = "A_XAL_CGS_0000"

    const val A_XAL_CGS_SE_1500 = "A_XAL_CGS_SE_1500"

    const val A_XAL_CGS_SNA_1503 = "A_XAL_CGS_SNA_1503"

    const val A_XAL_CGS_UE_1520 = "A_XAL_CGS_UE_1520"

    //JRN response/error codes
    const val A_XAL_CGS_JRN_1101 = "A_XAL_CGS_JRN_1101"

    /**
     * Declared inside the CGS block but, by its name, part of the F_AUT_MFA family; its position
     * in the object has no effect on its value or lookup.
     */
    const val A_XAL_F_AUT_MFA_404 = "A_XAL_F_AUT_MFA_404"

    //JPF response/error codes
    const val A_XAL_CGS_JPF_1102 = "A_XAL_CGS_JPF_1102"

    const val A_XAL_CGS_IJD_1103 = "A_XAL_CGS_IJD_1103"

    const val A_XAL_CGS_BR_1400 = "A_XAL_CGS_BR_1400"

    const val A_XAL_CGS_UA_1401 = "A_XAL_CGS_UA_1401"

    const val A_XAL_CGS_NF_1404 = "A_XAL_CGS_NF_1404"

    const val A_XAL_CGS_BGW_1502 = "A_XAL_CGS_BGW_1502"


    //DAID responses/error codes
    const val A_XAL_DAID_0000 = "A_XAL_DAID_0000"

    const val A_XAL_DAID_SE_1500 = "A_XAL_DAID_SE_1500"

    //JRN response/error codes
    const val A_XAL_DAID_JRN_1101 = "A_XAL_DAID_JRN_1101"
    const val A_XAL_DAID_JPF_1102 = "A_XAL_DAID_JPF_1102"
    const val A_XAL_DAID_IJD_1103 = "A_XAL_DAID_IJD_1103"
    const val A_XAL_DAID_SNA_1503 = "A_XAL_DAID_SNA_1503"
    const val A_XAL_DAID_UE_1520 = "A_XAL_DAID_UE_1520"

    //BR response/error codes
    const val A_XAL_DAID_BR_1400 = "A_XAL_DAID_BR_1400"

    /**
     * Shares 1401 with A_XAL_DAID_UA_1401 on the next line, and UAID has the same NB/UA pair, so
     * the number alone cannot identify a code in either group.
     */
    const val A_XAL_DAID_NB_1401 = "A_XAL_DAID_NB_1401"
    const val A_XAL_DAID_UA_1401 = "A_XAL_DAID_UA_1401"

    //FB response/error codes
    const val A_XAL_DAID_FB_1403 = "A_XAL_DAID_FB_1403"
    const val A_XAL_DAID_NF_1404 = "A_XAL_DAID_NF_1404"
    const val A_XAL_DAID_BGW_1502 = "A_XAL_DAID_BGW_1502"


    //DCG responses/error codes
    const val A_XAL_DCG_0000 = "A_XAL_DCG_0000"

    const val A_XAL_DCG_SE_1500 = "A_XAL_DCG_SE_1500"

    //JRN response/error codes
    const val A_XAL_DCG_JRN_1101 = "A_XAL_DCG_JRN_1101"
    const val A_XAL_DCG_JPF_1102 = "A_XAL_DCG_JPF_1102"
    const val A_XAL_DCG_IJD_1103 = "A_XAL_DCG_IJD_1103"
    /**
     * Its value is the text A_XAL_DCG_SNA_1503, which is the string a status comparison against
     * this constant matches.
     */
    const val A_XAL_DCG_SNA_150 = "A_XAL_DCG_SNA_1503"
    const val A_XAL_DCG_UE_1520 = "A_XAL_DCG_UE_1520"

    //BR response/error codes
    const val A_XAL_DCG_BR_1400 = "A_XAL_DCG_BR_1400"

    const val A_XAL_DCG_UA_1401 = "A_XAL_DCG_UA_1401"

    //NF response/error codes
    const val A_XAL_DCG_NF_1403 = "A_XAL_DCG_NF_1403"
    const val A_XAL_DCG_NF_1404 = "A_XAL_DCG_NF_1404"
    const val A_XAL_DCG_BGW_1502 = "A_XAL_DCG_BGW_1502"


    //UAID responses/error codes
    const val A_XAL_UAID_0000 = "A_XAL_UAID_0000"

    const val A_XAL_UAID_SE_1500 = "A_XAL_UAID_SE_1500"

    //JRN response/error codes
    const val A_XAL_UAID_JRN_1101 = "A_XAL_UAID_JRN_1101"
    const val A_XAL_UAID_JPF_1102 = "A_XAL_UAID_JPF_1102"
    const val A_XAL_UAID_IJD_1103 = "A_XAL_UAID_IJD_1103"
    const val A_XAL_UAID_SNA_1503 = "A_XAL_UAID_SNA_1503"
    const val A_XAL_UAID_UE_1520 = "A_XAL_UAID_UE_1520"


    //BR response/error codes
    const val A_XAL_UAID_BR_1400 = "A_XAL_UAID_BR_1400"

    const val A_XAL_UAID_UA_1401 = "A_XAL_UAID_UA_1401"

    const val A_XAL_UAID_NB_1401 = "A_XAL_UAID_NB_1401"

    //FB response/error codes
    const val A_XAL_UAID_FB_1403 = "A_XAL_UAID_FB_1403"

    const val A_XAL_UAID_NF_1404 = "A_XAL_UAID_NF_1404"
    const val A_XAL_UAID_BGW_1502 = "A_XAL_UAID_BGW_1502"


    //UCG responses/error codes
    const val A_XAL_UCG_0000 = "A_XAL_UCG_0000"

    const val A_XAL_UCG_SE_1500 = "A_XAL_UCG_SE_1500"

    //JRN response/error codes
    const val A_XAL_UCG_JRN_1101 = "A_XAL_UCG_JRN_1101"
    const val A_XAL_UCG_JPF_1102 = "A_XAL_UCG_JPF_1102"
    const val A_XAL_UCG_IJD_1103 = "A_XAL_UCG_IJD_1103"
    const val A_XAL_UCG_SNA_1503 = "A_XAL_UCG_SNA_1503"
    const val A_XAL_UCG_UE_1520 = "A_XAL_UCG_UE_1520"

    //BR response/error codes
    const val A_XAL_UCG_BR_1400 = "A_XAL_UCG_BR_1400"

    //UA response/error codes
    const val A_XAL_UCG_UA_1401 = "A_XAL_UCG_UA_1401"

    //NF response/error codes
    const val A_XAL_UCG_NF_1404 = "A_XAL_UCG_NF_1404"
    const val A_XAL_UCG_BGW_1502 = "A_XAL_UCG_BGW_1502"

    /**
     * UCG is the only group with three UE codes (1520, 8888, 9999); 9999 also ends
     * A_XAL_DAIS_BAD_DECRYPT_9999.
     */
    const val A_XAL_UCG_UE_8888 = "A_XAL_UCG_UE_8888"

    const val A_XAL_UCG_UE_9999 = "A_XAL_UCG_UE_9999"

    //P responses/error codes
    const val A_XAL_P_A_0000 = "A_XAL_P_A_0000"

    const val A_XAL_P_SE_1500 = "A_XAL_P_SE_1500"

    /**
     * The only code numbered 0001; the P group opens with A_XAL_P_A_0000, the only 0000 code that
     * carries a tag.
     */
    const val A_XAL_P_D_0001 = "A_XAL_P_D_0001"

    //BR response/error codes
    const val A_XAL_P_BR_1400 = "A_XAL_P_BR_1400"

    /**
     * This and the next code share the CN tag and 1900 and differ only in the SIRS/FSI segment, so
     * both must be matched in full.
     */
    const val A_XAL_P_CN_SIRS_1900 = "A_XAL_P_CN_SIRS_1900"
    const val A_XAL_P_CN_FSI_1900 = "A_XAL_P_CN_FSI_1900"

    //NF response/error codes
    const val A_XAL_P_NF_1404 = "A_XAL_P_NF_1404"

    /**
     * Uses the BR tag with 1401, while other groups' 1401 codes use UA or NB; the P group has no
     * UA code.
     */
    const val A_XAL_P_BR_1401 = "A_XAL_P_BR_1401"

    const val A_XAL_P_UE_1520 = "A_XAL_P_UE_1520"


    //GAIS responses/error codes
    const val A_XAL_GAIS_0000 = "A_XAL_GAIS_0000"

    const val A_XAL_GAIS_SE_1500 = "A_XAL_GAIS_SE_1500"

    //JRN response/error codes
    const val A_XAL_GAIS_JRN_1101 = "A_XAL_GAIS_JRN_1101"
    const val A_XAL_GAIS_JPF_1102 = "A_XAL_GAIS_JPF_1102"
    const val A_XAL_GAIS_IJD_1103 = "A_XAL_GAIS_IJD_1103"
    const val A_XAL_GAIS_SNA_1503 = "A_XAL_GAIS_SNA_1503"
    const val A_XAL_GAIS_UE_1520 = "A_XAL_GAIS_UE_1520"

    //BR response/error codes
    const val A_XAL_GAIS_BR_1400 = "A_XAL_GAIS_BR_1400"

    //UA response/error codes
    const val A_XAL_GAIS_UA_1401 = "A_XAL_GAIS_UA_1401"

    //FB response/error codes
    const val A_XAL_GAIS_FB_1403 = "A_XAL_GAIS_FB_1403"

    const val A_XAL_GAIS_NF_1404 = "A_XAL_GAIS_NF_1404"
    const val A_XAL_GAIS_BGW_1502 = "A_XAL_GAIS_BGW_1502"


    //INDT responses/error codes
    const val A_XAL_INDT_0000 = "A_XAL_INDT_0000"

    //BR response/error codes
    const val A_XAL_INDT_BR_1400 = "A_XAL_INDT_BR_1400"

    //UA response/error codes
    const val A_XAL_INDT_UA_1401 = "A_XAL_INDT_UA_1401"

    /**
     * INDT declares its BR, UA and FB codes before SE_1500, unlike the other groups; declaration
     * order inside the object changes nothing, since each constant is reached by name.
     */
    const val A_XAL_INDT_FB_1403 = "A_XAL_INDT_FB_1403"

    const val A_XAL_INDT_SE_1500 = "A_XAL_INDT_SE_1500"

    //JRN response/error codes
    const val A_XAL_INDT_JRN_1101 = "A_XAL_INDT_JRN_1101"
    const val A_XAL_INDT_JPF_1102 = "A_XAL_INDT_JPF_1102"
    const val A_XAL_INDT_IJD_1103 = "A_XAL_INDT_IJD_1103"
    const val A_XAL_INDT_SNA_1503 = "A_XAL_INDT_SNA_1503"
    const val A_XAL_INDT_UE_1520 = "A_XAL_INDT_UE_1520"

    const val A_XAL_INDT_NF_1404 = "A_XAL_INDT_NF_1404"
    const val A_XAL_INDT_BGW_1502 = "A_XAL_INDT_BGW_1502"


    //DAIS responses/error codes
    const val A_XAL_DAIS_1100 = "A_XAL_DAIS_1100"

    /**
     * DAIS has no _0000 or SE_1500 code; its numbers are 1100, 1104, 1105, 1106 and 9999, and
     * CMV_EXC on the next line is a separate tag from EXC here.
     */
    const val A_XAL_DAIS_EXC_1104 = "A_XAL_DAIS_EXC_1104"
    const val A_XAL_DAIS_CMV_EXC_1106 = "A_XAL_DAIS_CMV_EXC_1106"
    const val A_XAL_DAIS_IR_1105 = "A_XAL_DAIS_IR_1105"

    const val A_XAL_DAIS_BAD_DECRYPT_9999 = "A_XAL_DAIS_BAD_DECRYPT_9999"

    //ACG responses/error codes
    const val A_XAL_ACG_0000 = "A_XAL_ACG_0000"

    const val A_XAL_ACG_SE_1500 = "A_XAL_ACG_SE_1500"

    //JRN response/error codes
    const val A_XAL_ACG_JRN_1101 = "A_XAL_ACG_JRN_1101"
    const val A_XAL_ACG_JPF_1102 = "A_XAL_ACG_JPF_1102"
    const val A_XAL_ACG_IJD_1103 = "A_XAL_ACG_IJD_1103"
    const val A_XAL_ACG_SNA_1503 = "A_XAL_ACG_SNA_1503"
    const val A_XAL_ACG_UE_1520 = "A_XAL_ACG_UE_1520"


    //BR response/error codes
    const val A_XAL_ACG_BR_1400 = "A_XAL_ACG_BR_1400"

    /**
     * The only code numbered in the 1200s; it sits with the BR code above rather than under a
     * heading of its own.
     */
    const val A_XAL_ACG_AE_1208 = "A_XAL_ACG_AE_1208"

    //UA response/error codes
    const val A_XAL_ACG_UA_1401 = "A_XAL_ACG_UA_1401"

    //NF response/error codes
    const val A_XAL_ACG_NF_1403 = "A_XAL_ACG_NF_1403"
    const val A_XAL_ACG_NF_1404 = "A_XAL_ACG_NF_1404"
    const val A_XAL_ACG_BGW_1502 = "A_XAL_ACG_BGW_1502"




    /**
     * It belongs to no group block and ends in letters, not digits; DUMMY is the only other such
     * code.
     */
    const val A_XAL_AUTH_TNF = "A_XAL_AUTH_TNF"
    /**
     * With _888 below, _999 in the AAID block and _404 in the CGS block, this makes up the
     * F_AUT_MFA family, whose values end in three digits instead of the four used by group codes.
     */
    const val A_XAL_F_AUT_MFA_200 = "A_XAL_F_AUT_MFA_200"
    const val A_XAL_F_AUT_MFA_888 = "A_XAL_F_AUT_MFA_888"
}
