/*
 * Holds the string codes that the rest of the library passes around as status messages and event
 * types, as compile-time constants in one stateless singleton object. Every constant's value is
 * exactly its own name. Kotlin forbids two members of one object from sharing a name, so no two
 * constants share a value, and any value maps back to exactly one constant. Callers only read
 * these fields; there are no methods, no shared state and no call order. Kotlin inlines each const
 * val at its use sites, and Java sees each one as a static final field, so a changed value reaches
 * only code compiled against the new object.
 */
package cim.comcast.com.xal.api.constants

/**
 * Status message constants.
 */
object ApiStatusContstants{

    // MARK: - Status message type constants
    const val A_XAL_INIT_EVENT = "A_XAL_INIT_EVENT";
    /**
     * Like the entry above it, this one ends in a semicolon. Kotlin treats the semicolons through
     * this first group as optional terminators, so adding or removing them changes nothing.
     */
    const val A_XAL_LAUNCH_OAUTH_EVENT = "A_XAL_LAUNCH_OAUTH_EVENT";
    /**
     * Names in this group come in two shapes: word-like ones such as the init and launch entries,
     * and a group segment followed by a trailing code. Code that splits a value on underscores
     * cannot assume a fixed number of parts.
     */
    const val A_XAL_CMV_CNF_5400 = "A_XAL_CMV_CNF_5400";
    /**
     * The SYM entries here and the later SYM block (6102 through 6109) share one prefix but are
     * declared apart. Any list of every SYM value has to gather both places.
     */
    const val A_XAL_SYM_CS_6100  = "A_XAL_SYM_CS_6100";
    const val A_XAL_SYM_CF_6101  = "A_XAL_SYM_CF_6101";
    /**
     * The other ADT codes are declared further down. Where a field sits has no effect on its
     * behaviour, since each constant is independent of the others.
     */
    const val A_XAL_ADT_0000     = "A_XAL_ADT_0000";
    /**
     * The 0000 suffix recurs in the AU, AC, GAC, GSS, UC, UDT, DC, US and UIN groups. The trailing
     * digits alone therefore do not tell which group a value belongs to, so compare whole strings.
     */
    const val A_XAL_AU_0000      = "A_XAL_AU_0000";
    const val A_XAL_AU_IE_6005   = "A_XAL_AU_IE_6005";
    const val A_XAL_AU_IA_6001   = "A_XAL_AU_IA_6001";
    const val A_XAL_AU_UAE_6002  = "A_XAL_AU_UAE_6002";
    /**
     * The pairing JRN_1101 repeats in the AC, ADT, GSS, GAC, CS, UC, UDT, DC, US and UIN groups.
     * Each is still a distinct string because its group segment differs.
     */
    const val A_XAL_AU_JRN_1101  = "A_XAL_AU_JRN_1101";
    const val A_XAL_AU_IJD_1103  = "A_XAL_AU_IJD_1103";
    const val A_XAL_PA_7100      = "A_XAL_PA_7100";
    const val A_XAL_HME_7106     = "A_XAL_HME_7106";
    /**
     * This name has digits inside a middle segment. A parser that finds the code by searching for
     * the first digit would stop here at the wrong place.
     */
    const val A_XAL_IS_2SV_ENABLED = "A_XAL_IS_2SV_ENABLED";
    const val A_XAL_U_N_R_R      = "A_XAL_U_N_R_R";
    /**
     * Like the init, launch and 2SV entries, this name carries no trailing code segment. The last
     * underscore-separated part is therefore not always a number.
     */
    const val A_XAL_GET_CREDENTIAL_STATE     = "A_XAL_GET_CREDENTIAL_STATE";
    /**
     * This name has three segments between the prefix and the final code. Its JPF, JRN and RD
     * siblings are declared with the CMV entries further down.
     */
    const val A_XAL_DC_SS_CMV_IJD_1103       = "A_XAL_DC_SS_CMV_IJD_1103";
    const val A_XAL_UIN_0000                 = "A_XAL_UIN_0000";
    /**
     * No group segment sits between the prefix and the digits, so stripping A_XAL_ leaves only the
     * number. A_XAL_CS_EC_1104 ends in the same digits yet is a different value.
     */
    const val A_XAL_1104                     = "A_XAL_1104";
    /**
     * This shares its digits with A_XAL_CS_CNF_1105, but the two never compare equal because their
     * full strings differ.
     */
    const val A_XAL_1105                     = "A_XAL_1105";

    // MARK: - Event type constants
    const val A_XAL_AUTHENTICATE_PUSH        = "A_XAL_AUTHENTICATE_PUSH"
    /**
     * From here on, entries carry no semicolons, and none in this run ends in a numeric code. Both
     * this group and the one above are plain String constants, so a String parameter can receive a
     * value from either and the type system will not tell them apart.
     */
    const val A_XAL_ENROLL_NEW_CREDENTIAL    = "A_XAL_ENROLL_NEW_CREDENTIAL"
    const val A_XAL_UN_ENROLL_CREDENTIAL     = "A_XAL_UN_ENROLL_CREDENTIAL"
    const val A_XAL_NOT_IMPLEMENTED          = "A_XAL_NOT_IMPLEMENTED"
    /**
     * This value begins with the full text of A_XAL_AUTHENTICATE_PUSH. A check like
     * startsWith(A_XAL_AUTHENTICATE_PUSH) therefore matches both, so dispatch must use equality.
     */
    const val A_XAL_AUTHENTICATE_PUSH_WITH_BIOMETRICS = "A_XAL_AUTHENTICATE_PUSH_WITH_BIOMETRICS"
    const val A_XAL_GET_ACTIVE_CREDENTIALS   = "A_XAL_GET_ACTIVE_CREDENTIALS"
    const val A_XAL_GET_CIMA_CLIENT_SCOPES_EVENT = "A_XAL_GET_CIMA_CLIENT_SCOPES_EVENT"
    const val A_XAL_GET_INSTANCE_EVENT       = "A_XAL_GET_INSTANCE_EVENT"
    const val A_XAL_DISPLAY_PUSH_TRANSACTION = "A_XAL_DISPLAY_PUSH_TRANSACTION"
    const val A_XAL_FETCH_CURRENT_PUSH_TRANSACTIONS = "A_XAL_FETCH_CURRENT_PUSH_TRANSACTIONS"
    /**
     * This differs from the entry above only by the missing trailing S.
     * "A_XAL_FETCH_CURRENT_PUSH_TRANSACTIONS".startsWith(this) is true, so a prefix test cannot
     * separate the two.
     */
    const val A_XAL_FETCH_CURRENT_PUSH_TRANSACTION  = "A_XAL_FETCH_CURRENT_PUSH_TRANSACTION"
    const val A_XAL_SET_MOBILE_PHONE         = "A_XAL_SET_MOBILE_PHONE"
    const val A_XAL_GET_MOBILE_PHONE         = "A_XAL_GET_MOBILE_PHONE"
    const val A_XAL_VERIFY_MOBILE_PHONE      = "A_XAL_VERIFY_MOBILE_PHONE"
    const val A_XAL_SET_EMAIL                = "A_XAL_SET_EMAIL"
    const val A_XAL_GET_EMAIL                = "A_XAL_GET_EMAIL"
    const val A_XAL_VERIFY_EMAIL             = "A_XAL_VERIFY_EMAIL"
    const val A_XAL_GET_OTP                  = "A_XAL_GET_OTP"
    const val A_XAL_RE_ATTEMPTED_CALL        = "A_XAL_RE_ATTEMPTED_CALL"
    const val A_XAL_SET_NEW_DEVICE_TOKEN     = "A_XAL_SET_NEW_DEVICE_TOKEN"

    /**
     * No heading separates this block from the entries above. It falls under the nearest heading
     * only by position, and nothing in the code groups these constants beyond their declaration
     * order.
     */
    const val A_XAL_AC_0000                  = "A_XAL_AC_0000"
    const val A_XAL_AC_SE_1500               = "A_XAL_AC_SE_1500"
    const val A_XAL_AC_JPF_1102              = "A_XAL_AC_JPF_1102"
    const val A_XAL_AC_JRN_1101              = "A_XAL_AC_JRN_1101"
    const val A_XAL_AC_IJD_1103              = "A_XAL_AC_IJD_1103"
    const val A_XAL_AC_BGW_1502              = "A_XAL_AC_BGW_1502"
    const val A_XAL_AC_BR_1400               = "A_XAL_AC_BR_1400"
    /**
     * The final segment here ends in a letter, so trailing codes are not always decimal digits.
     * Calling toInt() on "600D" would throw NumberFormatException.
     */
    const val A_XAL_AC_CCS_ONA_600D          = "A_XAL_AC_CCS_ONA_600D"
    const val A_XAL_AC_CNF_6004              = "A_XAL_AC_CNF_6004"
    const val A_XAL_AC_IA_6001               = "A_XAL_AC_IA_6001"
    const val A_XAL_AC_IE_6005               = "A_XAL_AC_IE_6005"
    const val A_XAL_AC_MABR_6012             = "A_XAL_AC_MABR_6012"
    const val A_XAL_AC_MBE_6011              = "A_XAL_AC_MBE_6011"
    const val A_XAL_AC_SNA_1503              = "A_XAL_AC_SNA_1503"
    const val A_XAL_AC_UA_1401               = "A_XAL_AC_UA_1401"
    const val A_XAL_AC_UE_1520               = "A_XAL_AC_UE_1520"
    const val A_XAL_AC_UNF_6003              = "A_XAL_AC_UNF_6003"
    const val A_XAL_GAC_0000                 = "A_XAL_GAC_0000"
    const val A_XAL_ADT_SE_1500              = "A_XAL_ADT_SE_1500"
    const val A_XAL_ADT_AE_1208              = "A_XAL_ADT_AE_1208"
    const val A_XAL_ADT_JPF_1102             = "A_XAL_ADT_JPF_1102"
    const val A_XAL_ADT_JRN_1101             = "A_XAL_ADT_JRN_1101"
    const val A_XAL_ADT_IJD_1103             = "A_XAL_ADT_IJD_1103"
    const val A_XAL_ADT_UE_1520              = "A_XAL_ADT_UE_1520"
    const val A_XAL_ADT_UA_1401              = "A_XAL_ADT_UA_1401"
    const val A_XAL_ADT_BR_1400              = "A_XAL_ADT_BR_1400"
    const val A_XAL_ADT_SNA_1503             = "A_XAL_ADT_SNA_1503"
    /**
     * NF_1404 appears in the ADT, CS and UDT groups but not in AU or AC. Each group has its own
     * set of suffixes rather than one shared list.
     */
    const val A_XAL_ADT_NF_1404              = "A_XAL_ADT_NF_1404"
    const val A_XAL_AU_BGW_1502              = "A_XAL_AU_BGW_1502"
    const val A_XAL_ADT_BGW_1502             = "A_XAL_ADT_BGW_1502"
    const val A_XAL_AU_SE_1500               = "A_XAL_AU_SE_1500"
    const val A_XAL_AU_JPF_1102              = "A_XAL_AU_JPF_1102"
    const val A_XAL_AU_UE_1520               = "A_XAL_AU_UE_1520"
    const val A_XAL_AU_UA_1401               = "A_XAL_AU_UA_1401"
    const val A_XAL_AU_BR_1400               = "A_XAL_AU_BR_1400"
    const val A_XAL_AU_SNA_1503              = "A_XAL_AU_SNA_1503"
    const val A_XAL_GSS_0000                 = "A_XAL_GSS_0000"
    const val A_XAL_GSS_BGW_1502             = "A_XAL_GSS_BGW_1502"
    const val A_XAL_GAC_BGW_1502             = "A_XAL_GAC_BGW_1502"
    const val A_XAL_CS_BGW_1502              = "A_XAL_CS_BGW_1502"
    const val A_XAL_GSS_SE_1500              = "A_XAL_GSS_SE_1500"
    const val A_XAL_GSS_JPF_1102             = "A_XAL_GSS_JPF_1102"
    const val A_XAL_GSS_JRN_1101             = "A_XAL_GSS_JRN_1101"
    const val A_XAL_GSS_IJD_1103             = "A_XAL_GSS_IJD_1103"
    const val A_XAL_GSS_UE_1520              = "A_XAL_GSS_UE_1520"
    const val A_XAL_GSS_UA_1401              = "A_XAL_GSS_UA_1401"
    const val A_XAL_GSS_BR_1400              = "A_XAL_GSS_BR_1400"
    const val A_XAL_GSS_SNA_1503             = "A_XAL_GSS_SNA_1503"
    const val A_XAL_GSS_MFR_4e00             = "A_XAL_GSS_MFR_4e00"
    const val A_XAL_GSS_ISE_4e01             = "A_XAL_GSS_ISE_4e01"
    const val A_XAL_GSS_ATF_4e02             = "A_XAL_GSS_ATF_4e02"
    const val A_XAL_GSS_AZF_4e03             = "A_XAL_GSS_AZF_4e03"
    const val A_XAL_GSS_ACE_4e05             = "A_XAL_GSS_ACE_4e05"
    const val A_XAL_GSS_ACR_4e06             = "A_XAL_GSS_ACR_4e06"
    const val A_XAL_GSS_IAC_4e07             = "A_XAL_GSS_IAC_4e07"
    const val A_XAL_GSS_MBE_6011             = "A_XAL_GSS_MBE_6011"
    /**
     * The mixed-case segment "4e0B" must be matched exactly. Kotlin String equality is
     * case-sensitive, so "A_XAL_GSS_VIP_CR_4E0B" would not equal this value.
     */
    const val A_XAL_GSS_VIP_CR_4e0B          = "A_XAL_GSS_VIP_CR_4e0B"
    const val A_XAL_GAC_VIP_CR_4e0B          = "A_XAL_GAC_VIP_CR_4e0B"
    const val A_XAL_GAC_JRN_1101             = "A_XAL_GAC_JRN_1101"
    const val A_XAL_GAC_IJD_1103             = "A_XAL_GAC_IJD_1103"
    const val A_XAL_GAC_JPF_1102             = "A_XAL_GAC_JPF_1102"
    const val A_XAL_GAC_SE_1500              = "A_XAL_GAC_SE_1500"
    const val A_XAL_GAC_ATF_4e02             = "A_XAL_GAC_ATF_4e02"
    const val A_XAL_GAC_ISE_4e01             = "A_XAL_GAC_ISE_4e01"
    const val A_XAL_GAC_AZF_4e03             = "A_XAL_GAC_AZF_4e03"
    const val A_XAL_GAC_UE_1520              = "A_XAL_GAC_UE_1520"
    const val A_XAL_GAC_UA_1401              = "A_XAL_GAC_UA_1401"
    const val A_XAL_GAC_BR_1400              = "A_XAL_GAC_BR_1400"
    const val A_XAL_GAC_SNA_1503             = "A_XAL_GAC_SNA_1503"
    /**
     * GAE and the groups after it (PAE, GMFA, PTFA, GTFA, PMP, PMFA, GMP, PUMP) pair middle
     * segments with numbers beginning in 3, where the earlier groups use numbers beginning in 1.
     * For example, GAE_JRN_3101 sits opposite AU_JRN_1101, so matching on a middle segment plus
     * one fixed number misses a family.
     */
    const val A_XAL_GAE_3200                 = "A_XAL_GAE_3200"
    const val A_XAL_GAE_BGW_3502             = "A_XAL_GAE_BGW_3502"
    const val A_XAL_GAE_SE_3500              = "A_XAL_GAE_SE_3500"
    const val A_XAL_GAE_UE_3520              = "A_XAL_GAE_UE_3520"
    const val A_XAL_GAE_UA_3401              = "A_XAL_GAE_UA_3401"
    const val A_XAL_GAE_UB_3400              = "A_XAL_GAE_UB_3400"
    /**
     * UB, BAN and IU all end in 3400 within this group. The trailing number alone does not pick
     * out a constant.
     */
    const val A_XAL_GAE_BAN_3400             = "A_XAL_GAE_BAN_3400"
    const val A_XAL_GAE_IU_3400              = "A_XAL_GAE_IU_3400"
    const val A_XAL_GAE_NF_3404              = "A_XAL_GAE_NF_3404"
    const val A_XAL_GAE_JPF_3102             = "A_XAL_GAE_JPF_3102"
    const val A_XAL_GAE_JRN_3101             = "A_XAL_GAE_JRN_3101"
    const val A_XAL_GAE_IJD_3103             = "A_XAL_GAE_IJD_3103"
    /**
     * This ends in 3200, the same digits as A_XAL_GAE_3200, yet it is a separate value because of
     * its extra segment.
     */
    const val A_XAL_GAE_ENV_3200             = "A_XAL_GAE_ENV_3200"
    const val A_XAL_PAE_3200                 = "A_XAL_PAE_3200"
    const val A_XAL_PAE_BGW_3502             = "A_XAL_PAE_BGW_3502"
    const val A_XAL_PAE_SE_3500              = "A_XAL_PAE_SE_3500"
    const val A_XAL_PAE_UE_3520              = "A_XAL_PAE_UE_3520"
    const val A_XAL_PAE_UA_3401              = "A_XAL_PAE_UA_3401"
    const val A_XAL_PAE_UB_3400              = "A_XAL_PAE_UB_3400"
    const val A_XAL_PAE_BAN_3400             = "A_XAL_PAE_BAN_3400"
    const val A_XAL_PAE_IU_3400              = "A_XAL_PAE_IU_3400"
    const val A_XAL_PAE_EAE_3400             = "A_XAL_PAE_EAE_3400"
    /**
     * ENV appears here with 3400 but in the GAE group with 3200. The same middle segment maps to
     * different numbers depending on the group.
     */
    const val A_XAL_PAE_ENV_3400             = "A_XAL_PAE_ENV_3400"
    const val A_XAL_PAE_ENU_3400             = "A_XAL_PAE_ENU_3400"
    const val A_XAL_PAE_JPF_3102             = "A_XAL_PAE_JPF_3102"
    const val A_XAL_PAE_JRN_3101             = "A_XAL_PAE_JRN_3101"
    const val A_XAL_PAE_IJD_3103             = "A_XAL_PAE_IJD_3103"
    const val A_XAL_GMFA_3200                = "A_XAL_GMFA_3200"
    const val A_XAL_GMFA_BGW_3502            = "A_XAL_GMFA_BGW_3502"
    const val A_XAL_GMFA_UE_3520             = "A_XAL_GMFA_UE_3520"
    const val A_XAL_GMFA_UA_3401             = "A_XAL_GMFA_UA_3401"
    const val A_XAL_GMFA_NE_3400             = "A_XAL_GMFA_NE_3400"
    const val A_XAL_GMFA_RNS_3500            = "A_XAL_GMFA_RNS_3500"
    const val A_XAL_GMFA_SZ_3500             = "A_XAL_GMFA_SZ_3500"
    const val A_XAL_GMFA_AS_3400             = "A_XAL_GMFA_AS_3400"
    const val A_XAL_GMFA_IU_3400             = "A_XAL_GMFA_IU_3400"
    const val A_XAL_GMFA_UNF_3404            = "A_XAL_GMFA_UNF_3404"
    const val A_XAL_GMFA_JPF_3102            = "A_XAL_GMFA_JPF_3102"
    const val A_XAL_GMFA_JRN_3101            = "A_XAL_GMFA_JRN_3101"
    const val A_XAL_GMFA_IJD_3103            = "A_XAL_GMFA_IJD_3103"
    const val A_XAL_PTFA_3200                = "A_XAL_PTFA_3200"
    const val A_XAL_PTFA_BGW_3502            = "A_XAL_PTFA_BGW_3502"
    const val A_XAL_PTFA_SE_3500             = "A_XAL_PTFA_SE_3500"
    const val A_XAL_PTFA_EE_3500             = "A_XAL_PTFA_EE_3500"
    const val A_XAL_PTFA_UA_3401             = "A_XAL_PTFA_UA_3401"
    const val A_XAL_PTFA_UE_3520             = "A_XAL_PTFA_UE_3520"
    /**
     * In this group UE is paired with 3520, 3404 and 3400. The middle segment alone does not
     * identify a constant.
     */
    const val A_XAL_PTFA_UE_3404             = "A_XAL_PTFA_UE_3404"
    const val A_XAL_PTFA_UE_3400             = "A_XAL_PTFA_UE_3400"
    const val A_XAL_PTFA_FSE_3500            = "A_XAL_PTFA_FSE_3500"
    /**
     * This middle segment starts with a digit. A parser that expects letters before the code would
     * misread it.
     */
    const val A_XAL_PTFA_3PE_3404            = "A_XAL_PTFA_3PE_3404"
    const val A_XAL_PTFA_MP_3404             = "A_XAL_PTFA_MP_3404"
    const val A_XAL_PTFA_MNE_3404            = "A_XAL_PTFA_MNE_3404"
    const val A_XAL_PTFA_CNF_3404            = "A_XAL_PTFA_CNF_3404"
    const val A_XAL_PTFA_CTO_3504            = "A_XAL_PTFA_CTO_3504"
    const val A_XAL_PTFA_JPF_3102            = "A_XAL_PTFA_JPF_3102"
    const val A_XAL_PTFA_JRN_3101            = "A_XAL_PTFA_JRN_3101"
    const val A_XAL_PTFA_IAN_3400            = "A_XAL_PTFA_IAN_3400"
    const val A_XAL_PTFA_IU_3400             = "A_XAL_PTFA_IU_3400"
    const val A_XAL_PTFA_IJD_3103            = "A_XAL_PTFA_IJD_3103"
    const val A_XAL_GTFA_3200                = "A_XAL_GTFA_3200"
    const val A_XAL_GTFA_BGW_3502            = "A_XAL_GTFA_BGW_3502"
    const val A_XAL_GTFA_SE_3500             = "A_XAL_GTFA_SE_3500"
    const val A_XAL_GTFA_CTO_3504            = "A_XAL_GTFA_CTO_3504"
    const val A_XAL_GTFA_CNF_3404            = "A_XAL_GTFA_CNF_3404"
    const val A_XAL_GTFA_MNE_3404            = "A_XAL_GTFA_MNE_3404"
    const val A_XAL_GTFA_UE_3520             = "A_XAL_GTFA_UE_3520"
    const val A_XAL_GTFA_UA_3401             = "A_XAL_GTFA_UA_3401"
    const val A_XAL_GTFA_UTR_3404            = "A_XAL_GTFA_UTR_3404"
    const val A_XAL_GTFA_IAN_3400            = "A_XAL_GTFA_IAN_3400"
    const val A_XAL_GTFA_JPF_3102            = "A_XAL_GTFA_JPF_3102"
    const val A_XAL_GTFA_JRN_3101            = "A_XAL_GTFA_JRN_3101"
    const val A_XAL_GTFA_IJD_3103            = "A_XAL_GTFA_IJD_3103"
    const val A_XAL_GTFA_3201                = "A_XAL_GTFA_3201"
    /**
     * IJD appears here with both 3103 and 3104, so code keyed on IJD plus one number covers only
     * one of them.
     */
    const val A_XAL_GTFA_IJD_3104            = "A_XAL_GTFA_IJD_3104"
    /**
     * This and the next entry differ only in their digits. They are distinct values and must be
     * handled as separate cases.
     */
    const val A_XAL_GTFA_NT_8888             = "A_XAL_GTFA_NT_8888"
    const val A_XAL_GTFA_NT_9999             = "A_XAL_GTFA_NT_9999"
    const val A_XAL_PMP_3200                 = "A_XAL_PMP_3200"
    const val A_XAL_PMP_BGW_3502             = "A_XAL_PMP_BGW_3502"
    const val A_XAL_PMP_SE_3500              = "A_XAL_PMP_SE_3500"
    const val A_XAL_PMP_UE_3520              = "A_XAL_PMP_UE_3520"
    const val A_XAL_PMP_UA_3401              = "A_XAL_PMP_UA_3401"
    const val A_XAL_PMP_ICG_3400             = "A_XAL_PMP_ICG_3400"
    /**
     * Two segments, AE and UP, sit between the group and the number. The same shape appears in the
     * GMP group.
     */
    const val A_XAL_PMP_AE_UP_3400           = "A_XAL_PMP_AE_UP_3400"
    const val A_XAL_PMP_BAN_3400             = "A_XAL_PMP_BAN_3400"
    const val A_XAL_PMP_CP_3404              = "A_XAL_PMP_CP_3404"
    const val A_XAL_PMP_EMP_3400             = "A_XAL_PMP_EMP_3400"
    const val A_XAL_PMP_IU_3400              = "A_XAL_PMP_IU_3400"
    const val A_XAL_PMP_IPN_3400             = "A_XAL_PMP_IPN_3400"
    const val A_XAL_PMP_UB_3400              = "A_XAL_PMP_UB_3400"
    const val A_XAL_PMP_JPF_3102             = "A_XAL_PMP_JPF_3102"
    const val A_XAL_PMP_JRN_3101             = "A_XAL_PMP_JRN_3101"
    const val A_XAL_PMP_IJD_3103             = "A_XAL_PMP_IJD_3103"
    const val A_XAL_PMFA_3200                = "A_XAL_PMFA_3200"
    const val A_XAL_PMFA_SZ_3500             = "A_XAL_PMFA_SZ_3500"
    const val A_XAL_PMFA_RNS_3500            = "A_XAL_PMFA_RNS_3500"
    const val A_XAL_PMFA_UA_3401             = "A_XAL_PMFA_UA_3401"
    /**
     * NLL_3900 has no counterpart in the GMFA group, even though the PMFA and GMFA blocks
     * otherwise carry closely matching segment sets.
     */
    const val A_XAL_PMFA_NLL_3900            = "A_XAL_PMFA_NLL_3900"
    const val A_XAL_PMFA_NE_3400             = "A_XAL_PMFA_NE_3400"
    const val A_XAL_PMFA_AS_3400             = "A_XAL_PMFA_AS_3400"
    const val A_XAL_PMFA_IU_3400             = "A_XAL_PMFA_IU_3400"
    const val A_XAL_PMFA_BGW_3502            = "A_XAL_PMFA_BGW_3502"
    const val A_XAL_PMFA_UNF_3404            = "A_XAL_PMFA_UNF_3404"
    const val A_XAL_PMFA_JPF_3102            = "A_XAL_PMFA_JPF_3102"
    const val A_XAL_PMFA_JRN_3101            = "A_XAL_PMFA_JRN_3101"
    const val A_XAL_PMFA_IJD_3103            = "A_XAL_PMFA_IJD_3103"
    const val A_XAL_PMFA_UE_3520             = "A_XAL_PMFA_UE_3520"
    const val A_XAL_GMP_3200                 = "A_XAL_GMP_3200"
    const val A_XAL_GMP_BGW_3502             = "A_XAL_GMP_BGW_3502"
    const val A_XAL_GMP_SE_3500              = "A_XAL_GMP_SE_3500"
    const val A_XAL_GMP_UE_3520              = "A_XAL_GMP_UE_3520"
    const val A_XAL_GMP_UA_3401              = "A_XAL_GMP_UA_3401"
    const val A_XAL_GMP_ICG_3400             = "A_XAL_GMP_ICG_3400"
    const val A_XAL_GMP_UB_3400              = "A_XAL_GMP_UB_3400"
    const val A_XAL_GMP_AE_UP_3400           = "A_XAL_GMP_AE_UP_3400"
    const val A_XAL_GMP_BAN_3400             = "A_XAL_GMP_BAN_3400"
    const val A_XAL_GMP_EMP_3400             = "A_XAL_GMP_EMP_3400"
    const val A_XAL_GMP_IU_3400              = "A_XAL_GMP_IU_3400"
    /**
     * This has no middle segment, the same shape as A_XAL_GMP_3200. Only the digits distinguish
     * the two.
     */
    const val A_XAL_GMP_3404                 = "A_XAL_GMP_3404"
    const val A_XAL_GMP_JPF_3102             = "A_XAL_GMP_JPF_3102"
    const val A_XAL_GMP_JRN_3101             = "A_XAL_GMP_JRN_3101"
    const val A_XAL_GMP_IJD_3103             = "A_XAL_GMP_IJD_3103"
    /**
     * MVIPE and PRIP both end in 7102, so the number is shared across different names.
     */
    const val A_XAL_MVIPE_7102               = "A_XAL_MVIPE_7102"
    const val A_XAL_PRIP_7102                = "A_XAL_PRIP_7102"
    const val A_XAL_PD_7101                  = "A_XAL_PD_7101"
    const val A_XAL_TDF_7103                 = "A_XAL_TDF_7103"
    /**
     * This ends with the full text "TDF_7103" of the entry above. endsWith("TDF_7103") matches
     * both values, so only whole-string equality separates them.
     */
    const val A_XAL_NTDF_7103                = "A_XAL_NTDF_7103"
    const val A_XAL_NTDF_7104                = "A_XAL_NTDF_7104"
    const val A_XAL_NI_7105                  = "A_XAL_NI_7105"
    const val A_XAL_RONA_7107                = "A_XAL_RONA_7107"
    const val A_XAL_PRE_7408                 = "A_XAL_PRE_7408"
    const val A_XAL_PUMP_3200                = "A_XAL_PUMP_3200"
    const val A_XAL_PUMP_BGW_3502            = "A_XAL_PUMP_BGW_3502"
    const val A_XAL_PUMP_SE_3500             = "A_XAL_PUMP_SE_3500"
    const val A_XAL_PUMP_UE_3520             = "A_XAL_PUMP_UE_3520"
    const val A_XAL_PUMP_UA_3401             = "A_XAL_PUMP_UA_3401"
    const val A_XAL_PUMP_UB_3400             = "A_XAL_PUMP_UB_3400"
    const val A_XAL_PUMP_PVE_3400            = "A_XAL_PUMP_PVE_3400"
    const val A_XAL_PUMP_PVNM_3400           = "A_XAL_PUMP_PVNM_3400"
    const val A_XAL_PUMP_IPN_3400            = "A_XAL_PUMP_IPN_3400"
    /**
     * OTPE_3410 is the only code in the PUMP group with this number.
     */
    const val A_XAL_PUMP_OTPE_3410           = "A_XAL_PUMP_OTPE_3410"
    const val A_XAL_PUMP_JPF_3102            = "A_XAL_PUMP_JPF_3102"
    const val A_XAL_PUMP_JRN_3101            = "A_XAL_PUMP_JRN_3101"
    const val A_XAL_PUMP_IJD_3103            = "A_XAL_PUMP_IJD_3103"

    /**
     * CMV codes are spread across the object: CNF_5400 is in the first group, and WD_5000 and
     * WD_5001 come further down. A full set of CMV values has to be collected from all of these
     * places.
     */
    const val A_XAL_CMV_ACT_5404             = "A_XAL_CMV_ACT_5404"
    const val A_XAL_DC_SS_CMV_JPF_1102       = "A_XAL_DC_SS_CMV_JPF_1102"
    const val A_XAL_DC_SS_CMV_JRN_1101       = "A_XAL_DC_SS_CMV_JRN_1101"
    /**
     * This value contains A_XAL_CMV_RD_5001's text after its DC_SS_ part. contains() or endsWith()
     * on "CMV_RD_5001" matches both.
     */
    const val A_XAL_DC_SS_CMV_RD_5001        = "A_XAL_DC_SS_CMV_RD_5001"
    const val A_XAL_CMV_RD_5000              = "A_XAL_CMV_RD_5000"
    const val A_XAL_CMV_RD_5001              = "A_XAL_CMV_RD_5001"
    const val A_XAL_CMV_DD_5000              = "A_XAL_CMV_DD_5000"
    const val A_XAL_CMV_DD_5001              = "A_XAL_CMV_DD_5001"
    const val A_XAL_CS_SNA_1503              = "A_XAL_CS_SNA_1503"
    const val A_XAL_CS_SE_1500               = "A_XAL_CS_SE_1500"
    const val A_XAL_CS_JPF_1102              = "A_XAL_CS_JPF_1102"
    const val A_XAL_CS_JRN_1101              = "A_XAL_CS_JRN_1101"
    const val A_XAL_CS_CNF_1105              = "A_XAL_CS_CNF_1105"
    const val A_XAL_CS_IJD_1103              = "A_XAL_CS_IJD_1103"
    /**
     * The CS group uses 1104 and 1105 for EC and CNF. The same digits also appear on the bare
     * A_XAL_1104 and A_XAL_1105 entries.
     */
    const val A_XAL_CS_EC_1104               = "A_XAL_CS_EC_1104"
    const val A_XAL_CS_1200                  = "A_XAL_CS_1200"
    const val A_XAL_CS_UE_1520               = "A_XAL_CS_UE_1520"
    const val A_XAL_CS_BR_1400               = "A_XAL_CS_BR_1400"
    const val A_XAL_CS_NF_1404               = "A_XAL_CS_NF_1404"
    const val A_XAL_UC_SE_1500               = "A_XAL_UC_SE_1500"
    const val A_XAL_UC_JPF_1102              = "A_XAL_UC_JPF_1102"
    const val A_XAL_UC_JRN_1101              = "A_XAL_UC_JRN_1101"
    const val A_XAL_UC_IJD_1103              = "A_XAL_UC_IJD_1103"
    const val A_XAL_UC_UE_1520               = "A_XAL_UC_UE_1520"
    const val A_XAL_UC_UA_1401               = "A_XAL_UC_UA_1401"
    const val A_XAL_UC_BR_1400               = "A_XAL_UC_BR_1400"
    const val A_XAL_UC_SNA_1503              = "A_XAL_UC_SNA_1503"
    const val A_XAL_UC_0000                  = "A_XAL_UC_0000"
    const val A_XAL_UC_BGW_1502              = "A_XAL_UC_BGW_1502"
    /**
     * This shares its CCS_ONA_600D tail with A_XAL_AC_CCS_ONA_600D, including the trailing letter
     * that keeps the code from parsing as an integer.
     */
    const val A_XAL_UC_CCS_ONA_600D          = "A_XAL_UC_CCS_ONA_600D"
    /**
     * IE_6007 is declared here, while UC_IE_6005 comes later, after the CWL entry. UC constants
     * are split across two places in the object.
     */
    const val A_XAL_UC_IE_6007               = "A_XAL_UC_IE_6007"
    const val A_XAL_UC_MABR_6012             = "A_XAL_UC_MABR_6012"
    /**
     * EE_1101 ends in the same digits as A_XAL_UDT_JRN_1101, and CIDN_1102 matches UDT_JPF_1102.
     * The number is not unique within this group.
     */
    const val A_XAL_UDT_EE_1101              = "A_XAL_UDT_EE_1101"
    const val A_XAL_UDT_CIDN_1102            = "A_XAL_UDT_CIDN_1102"
    const val A_XAL_UDT_IJD_1103             = "A_XAL_UDT_IJD_1103"
    const val A_XAL_UDT_JRN_1101             = "A_XAL_UDT_JRN_1101"
    const val A_XAL_UDT_JPF_1102             = "A_XAL_UDT_JPF_1102"
    const val A_XAL_UDT_SE_1500              = "A_XAL_UDT_SE_1500"
    const val A_XAL_UDT_0000                 = "A_XAL_UDT_0000"
    const val A_XAL_UDT_BGW_1502             = "A_XAL_UDT_BGW_1502"
    const val A_XAL_UDT_AE_1208              = "A_XAL_UDT_AE_1208"
    const val A_XAL_UDT_UE_1520              = "A_XAL_UDT_UE_1520"
    const val A_XAL_UDT_UA_1401              = "A_XAL_UDT_UA_1401"
    const val A_XAL_UDT_BR_1400              = "A_XAL_UDT_BR_1400"
    const val A_XAL_UDT_SNA_1503             = "A_XAL_UDT_SNA_1503"
    const val A_XAL_UDT_NF_1404              = "A_XAL_UDT_NF_1404"
    const val A_XAL_PRNF_7404                = "A_XAL_PRNF_7404"
    const val A_XAL_PRNC_7510                = "A_XAL_PRNC_7510"
    /**
     * These entries, through FTCE, all end in 7204. Only the name segment before the digits
     * distinguishes them.
     */
    const val A_XAL_PNDE_7204                = "A_XAL_PNDE_7204"
    const val A_XAL_PNUIE_7204               = "A_XAL_PNUIE_7204"
    const val A_XAL_PCNF_7204                = "A_XAL_PCNF_7204"
    const val A_XAL_FTCASN_7204              = "A_XAL_FTCASN_7204"
    const val A_XAL_PUNE_7204                = "A_XAL_PUNE_7204"
    const val A_XAL_FTCE_7204                = "A_XAL_FTCE_7204"
    const val A_XAL_PRC_7403                 = "A_XAL_PRC_7403"
    const val A_XAL_NADN_7108                = "A_XAL_NADN_7108"

    /**
     * These continue the SYM codes from the first group, numbered upward from 6102 without a gap
     * to 6109.
     */
    const val A_XAL_SYM_RST_6102             = "A_XAL_SYM_RST_6102"
    const val A_XAL_SYM_ES_6103              = "A_XAL_SYM_ES_6103"
    const val A_XAL_SYM_CF_6104              = "A_XAL_SYM_CF_6104"
    const val A_XAL_SYM_EP_6105              = "A_XAL_SYM_EP_6105"
    const val A_XAL_SYM_RSTS_6106            = "A_XAL_SYM_RSTS_6106"
    const val A_XAL_SYM_SSC_6107             = "A_XAL_SYM_SSC_6107"
    const val A_XAL_SYM_ESC_6108             = "A_XAL_SYM_ESC_6108"
    const val A_XAL_SYM_GOTPE_6109           = "A_XAL_SYM_GOTPE_6109"

    /**
     * CWL entries are interleaved with UC entries here. Their UAA_3101 sibling is declared further
     * down, on its own.
     */
    const val A_XAL_CWL_3200                 = "A_XAL_CWL_3200"
    const val A_XAL_UC_IE_6005               = "A_XAL_UC_IE_6005"
    const val A_XAL_UC_IA_6001               = "A_XAL_UC_IA_6001"
    const val A_XAL_UC_UNF_6003              = "A_XAL_UC_UNF_6003"
    const val A_XAL_UC_CNF_6004              = "A_XAL_UC_CNF_6004"
    const val A_XAL_UC_MBE_6011              = "A_XAL_UC_MBE_6011"
    const val A_XAL_CWL_3102                 = "A_XAL_CWL_3102"

    /**
     * ENC codes pair 3200 with 31xx numbers. Unlike the other 3-prefixed groups, this one uses
     * JWT-like and ID-like segment names, not the JRN/JPF/IJD set.
     */
    const val A_XAL_ENC_3200                 = "A_XAL_ENC_3200"
    const val A_XAL_ENC_UE_3520              = "A_XAL_ENC_UE_3520"
    const val A_XAL_ENC_UAA_3101             = "A_XAL_ENC_UAA_3101"
    const val A_XAL_ENC_IJWT_3102            = "A_XAL_ENC_IJWT_3102"
    const val A_XAL_ENC_NVI_3104             = "A_XAL_ENC_NVI_3104"
    const val A_XAL_ENC_IUA_3105             = "A_XAL_ENC_IUA_3105"
    const val A_XAL_ENC_EUID_3103            = "A_XAL_ENC_EUID_3103"

    /**
     * These codes begin with 9 and have no group segment, only a name and a number.
     */
    const val A_XAL_CC_9102                  = "A_XAL_CC_9102"
    const val A_XAL_CE_9103                  = "A_XAL_CE_9103"
    const val A_XAL_CNC_9101                 = "A_XAL_CNC_9101"
    const val A_XAL_CRAE_9104                = "A_XAL_CRAE_9104"
    const val A_XAL_CRBE_9105                = "A_XAL_CRBE_9105"

    /**
     * Together with CMV_RD and CMV_DD, this makes three CMV pairs that use 5000 and 5001.
     */
    const val A_XAL_CMV_WD_5000              = "A_XAL_CMV_WD_5000"
    const val A_XAL_CMV_WD_5001              = "A_XAL_CMV_WD_5001"

    const val A_XAL_CWL_UAA_3101             = "A_XAL_CWL_UAA_3101"

    /**
     * The DC group reuses the 1xxx and 6xxx suffixes seen in AU and UC and adds NBE_6007.
     * Meanwhile, A_XAL_DC_SS_CMV_* share the DC text without belonging to this block.
     */
    const val A_XAL_DC_0000                  = "A_XAL_DC_0000"
    const val A_XAL_DC_JRN_1101              = "A_XAL_DC_JRN_1101"
    const val A_XAL_DC_SE_1500               = "A_XAL_DC_SE_1500"
    const val A_XAL_DC_JPF_1102              = "A_XAL_DC_JPF_1102"
    const val A_XAL_DC_IJD_1103              = "A_XAL_DC_IJD_1103"
    const val A_XAL_DC_UA_1401               = "A_XAL_DC_UA_1401"
    const val A_XAL_DC_BR_1400               = "A_XAL_DC_BR_1400"
    const val A_XAL_DC_SNA_1503              = "A_XAL_DC_SNA_1503"
    const val A_XAL_DC_UE_1520               = "A_XAL_DC_UE_1520"
    const val A_XAL_DC_BGW_1502              = "A_XAL_DC_BGW_1502"
    const val A_XAL_DC_IE_6005               = "A_XAL_DC_IE_6005"
    const val A_XAL_DC_IA_6001               = "A_XAL_DC_IA_6001"
    /**
     * IJD appears with both 1103 and 1104 here, like the 3103/3104 pair in the GTFA group.
     */
    const val A_XAL_DC_IJD_1104              = "A_XAL_DC_IJD_1104"
    const val A_XAL_DC_UNF_6003              = "A_XAL_DC_UNF_6003"
    const val A_XAL_DC_CNF_6004              = "A_XAL_DC_CNF_6004"
    const val A_XAL_DC_NBE_6007              = "A_XAL_DC_NBE_6007"

    const val A_XAL_US_0000                  = "A_XAL_US_0000"
    const val A_XAL_US_IE_6005               = "A_XAL_US_IE_6005"
    const val A_XAL_US_IA_6001               = "A_XAL_US_IA_6001"
    const val A_XAL_US_IJD_1103              = "A_XAL_US_IJD_1103"
    const val A_XAL_US_JRN_1101              = "A_XAL_US_JRN_1101"
    const val A_XAL_US_JPF_1102              = "A_XAL_US_JPF_1102"
    const val A_XAL_US_UE_1520               = "A_XAL_US_UE_1520"
    const val A_XAL_US_UNF_6003              = "A_XAL_US_UNF_6003"
    const val A_XAL_US_SE_1500               = "A_XAL_US_SE_1500"
    const val A_XAL_US_BGW_1502              = "A_XAL_US_BGW_1502"
    const val A_XAL_US_UA_1401               = "A_XAL_US_UA_1401"
    const val A_XAL_US_BR_1400               = "A_XAL_US_BR_1400"
    const val A_XAL_US_SNA_1503              = "A_XAL_US_SNA_1503"
    /**
     * MBLR_1520 shares its digits with A_XAL_US_UE_1520 just above, so the number alone cannot
     * tell these two apart.
     */
    const val A_XAL_US_MBLR_1520             = "A_XAL_US_MBLR_1520"

    /**
     * A_XAL_UIN_0000 is declared in the first group, apart from the rest of the UIN codes here.
     * ENF_6006 appears only in this group.
     */
    const val A_XAL_UIN_ENF_6006      = "A_XAL_UIN_ENF_6006"
    const val A_XAL_UIN_UE_1520       = "A_XAL_UIN_UE_1520"
    const val A_XAL_UIN_UAE_6002      = "A_XAL_UIN_UAE_6002"
    const val A_XAL_UIN_UA_1401       = "A_XAL_UIN_UA_1401"
    const val A_XAL_UIN_BR_1400       = "A_XAL_UIN_BR_1400"
    const val A_XAL_UIN_SNA_1503      = "A_XAL_UIN_SNA_1503"
    const val A_XAL_UIN_IE_6005       = "A_XAL_UIN_IE_6005"
    const val A_XAL_UIN_IA_6001       = "A_XAL_UIN_IA_6001"
    const val A_XAL_UIN_BGW_1502      = "A_XAL_UIN_BGW_1502"
    const val A_XAL_UIN_SE_1500       = "A_XAL_UIN_SE_1500"
    const val A_XAL_UIN_JRN_1101      = "A_XAL_UIN_JRN_1101"
    const val A_XAL_UIN_JPF_1102      = "A_XAL_UIN_JPF_1102"
    /**
     * The last UIN entry. It completes the same JRN, JPF and IJD trio that most groups using 1xxx
     * numbers carry.
     */
    const val A_XAL_UIN_IJD_1103      = "A_XAL_UIN_IJD_1103"
}
