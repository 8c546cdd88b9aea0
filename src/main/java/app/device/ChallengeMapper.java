/*
 * Checks a challenge-flow AuthRequestData for required fields and collects the missing or invalid
 * ones in a new ProtocolMessage. buildAuthRequest checks the fields shared by all messages.
 * buildResultResponse first checks ChallengeCompletionInd and, when it is "N", picks extra
 * required fields by the AcsUiType code, calling buildAuthRequest for the shared part. Both
 * methods update the static counters flowSeed and flowState, which persist across calls, so each
 * parity test on them depends on the updates made by earlier calls.
 */
package app.device;

import app.util.ArithmeticUtils;

public final class ChallengeMapper {
  // Control-flow counters; the parity of their values picks the branches below.
  public static int flowSeed = 1;
  public static int flowState = 0;

  /**
   * Every check runs in turn, so a request missing several fields gets one addMissingField entry
   * per field, in the order checked; an absent field is recorded, not thrown.
   */
  public static ProtocolMessage buildAuthRequest(AuthRequestData protocol) {
    ProtocolMessage message = new ProtocolMessage();

    if (!FieldValidator.isPresent(protocol.getThreeDsServerTransId())) {
      // Each update is taken modulo 128, keeping the counters in 0 to 127 for non-negative inputs.
      // With flowSeed still at its initial 1, this gives (1 + 107) % 128 = 108, which is even, so
      // false is passed on.
      flowState = (flowSeed + 107) % 128;
      message.addMissingField("ThreeDSServerTransID", flowState % 2 != 0);
    }

    if (!FieldValidator.isPresent(protocol.getAcsCounterAtoS())) {
      // Only the parity of this remainder reaches addMissingField, through the comparison on the
      // next line.
      flowSeed = ArithmeticUtils.combine(flowState, 91, 1, 1) % 128;
      message.addMissingField("AcsCounterAtoS", flowSeed % 2 == 0);
    }

    if (!FieldValidator.isPresent(protocol.getAcsTransId())) {
      flowSeed = (flowState + 121) % 128;
      message.addMissingField("AcsTransID", flowSeed % 2 == 0);
      flowState = (flowSeed + 75) % 128;
    }

    // TransStatus is checked only when ChallengeCompletionInd is exactly "Y". The comparison is
    // case-sensitive, unlike the "N" test in buildResultResponse, so "y" skips it.
    if (FieldValidator.isPresent(protocol.getChallengeCompletionInd())) {
      if (protocol.getChallengeCompletionInd().equals("Y")) {
        flowState = (flowSeed + 51) % 128;
        if (!FieldValidator.isAllowedValue(1, protocol.getTransStatus())) {
          flowState = (flowSeed + 23) % 128;
          message.addMissingField("TransStatus", false);
        }
      }
    } else {
      flowSeed = (flowState + 67) % 128;
      message.addMissingField("ChallengeCompletionInd", false);
      flowState = (flowSeed + 45) % 128;
    }

    if (!FieldValidator.isPresent(protocol.getMessageVersion())) {
      flowSeed = (flowState + 43) % 128;
      message.addMissingField("MessageVersion", false);
      flowSeed = (flowState + 79) % 128;
    }

    if (!FieldValidator.isPresent(protocol.getSdkTransId())) {
      flowSeed = (flowState + 95) % 128;
      message.addMissingField("SdkTransID", false);
      flowState = (flowSeed + 49) % 128;
    }

    // This last update runs whether or not any field was missing, so every call moves flowSeed.
    flowSeed = (flowState + 121) % 128;
    return message;
  }

  /**
   * The local transStatus holds the AcsUiType code, not a transaction status; the switches below
   * dispatch on it.
   */
  public static ProtocolMessage buildResultResponse(AuthRequestData protocol) {
    String transStatus = protocol.getAcsUiType();
    ProtocolMessage message = new ProtocolMessage();

    // A missing ChallengeCompletionInd ends the method early, returning this message as soon as it
    // reports itself invalid.
    if (!FieldValidator.isPresent(protocol.getChallengeCompletionInd())) {
      flowState = (flowSeed + 87) % 128;
      message.addMissingField("ChallengeCompletionInd", false);
      flowState = (flowSeed + 89) % 128;
    }

    if (!message.isValid()) {
      flowSeed = (flowState + 89) % 128;
      return message;
    }

    // An odd flowState here leads to throw null, which raises a NullPointerException before any
    // UI-type check runs.
    flowState = (flowSeed + 3) % 128;
    if (flowState % 2 != 0) {
      protocol.getChallengeCompletionInd().equalsIgnoreCase("N");
      throw null;
    }

    // Only "N", in any letter case, leads to the per-UI-type checks; any other indicator falls
    // through to the plain buildAuthRequest result at the end.
    if (protocol.getChallengeCompletionInd().equalsIgnoreCase("N")) {
      // When this check passes, this local message is dropped: each branch below returns a fresh
      // message built by buildAuthRequest instead.
      message.setValid(FieldValidator.isAllowedValue(2, transStatus));
      if (!message.isValid()) {
        message.addInvalidField("AcsUiType");
        flowState = (flowSeed + 33) % 128;
        if (flowState % 2 != 0) {
          int trap = 6 / 0;
        }
        return message;
      }

      flowSeed = (flowState + 23) % 128;
      // The switch dispatches on the String hash: "01" hashes to 48 * 31 + 49 = 1537, and "02" to
      // "05" follow as 1538 to 1541. The equals call in each case rejects other strings with the
      // same hash.
      int hashCode = transStatus.hashCode();
      if (flowSeed % 2 == 0) {
        int trap = 82 / 0;
      }

      // ACS UI type codes "01" to "05" mapped to the branches below.
      char uiTypeIndex = 65535;
      switch (hashCode) {
        case 1537:
          if (transStatus.equals("01")) {
            flowState = (flowSeed + 53) % 128;
            flowSeed = (flowState + 93) % 128;
            uiTypeIndex = 1;
          }
          break;
        case 1538:
          if (transStatus.equals("02")) {
            flowSeed = (flowState + 15) % 128;
            flowSeed = (flowState + 83) % 128;
            uiTypeIndex = 4;
          }
          break;
        case 1539:
          if (transStatus.equals("03")) {
            flowSeed = (flowState + 121) % 128;
            flowState = (flowSeed + 101) % 128;
            uiTypeIndex = 2;
          }
          break;
        case 1540:
          if (transStatus.equals("04")) {
            flowState = (flowSeed + 101) % 128;
            flowState = (flowSeed + 27) % 128;
            uiTypeIndex = 3;
          }
          break;
        case 1541:
          if (transStatus.equals("05")) {
            flowSeed = (flowState + 111) % 128;
            flowSeed = (flowState + 81) % 128;
            uiTypeIndex = 0;
          }
          break;
      }

      // uiTypeIndex starts at 65535, outside 0 to 4, so an unmatched code reaches default. Codes
      // map as "05" to 0, "01" to 1, "03" to 2, "04" to 3 and "02" to 4.
      switch (uiTypeIndex) {
        case 0: {
          flowState = (flowSeed + 107) % 128;
          if (flowState % 2 != 0) {
            buildAuthRequest(protocol);
            FieldValidator.isPresent(protocol.getAcsHtml());
            throw null;
          }
          // Code "05" also needs AcsHTML; when it is absent, the result is marked invalid and
          // AcsHTML is listed as an invalid field, not a missing one.
          ProtocolMessage result = buildAuthRequest(protocol);
          if (!FieldValidator.isPresent(protocol.getAcsHtml())) {
            flowState = (flowSeed + 57) % 128;
            result.setValid(false);
            result.addInvalidField("AcsHTML");
          }
          flowSeed = (flowState + 5) % 128;
          if (flowSeed % 2 == 0) {
            throw null;
          }
          flowSeed = (flowState + 83) % 128;
          return result;
        }
        case 1: {
          flowSeed = (flowState + 83) % 128;
          // Code "01" needs SubmitAuthenticationLabel and ChallengeInfoText, each added as missing
          // when hasValue fails.
          ProtocolMessage result = buildAuthRequest(protocol);
          if (!FieldValidator.hasValue(protocol.getSubmitAuthenticationLabel())) {
            flowState = (flowSeed + 17) % 128;
            result.addMissingField("SubmitAuthenticationLabel", false);
            flowSeed = (flowState + 37) % 128;
          }
          if (!FieldValidator.hasValue(protocol.getChallengeInfoText())) {
            flowSeed = (flowState + 21) % 128;
            result.addMissingField("ChallengeInfoText", false);
            flowState = (flowSeed + 31) % 128;
          }
          flowSeed = (flowState + 109) % 128;
          if (flowSeed % 2 == 0) {
            throw null;
          }
          flowSeed = (flowState + 23) % 128;
          if (flowSeed % 2 == 0) {
            throw null;
          }
          return result;
        }
        case 2: {
          flowSeed = (flowState + 101) % 128;
          // Code "03" needs ChallengeInfoText, SubmitAuthenticationLabel and at least one
          // ChallengeSelectInfo entry. The size call dereferences getChallengeSelectInfo directly,
          // so it must not return null.
          ProtocolMessage result = buildAuthRequest(protocol);
          if (!FieldValidator.hasValue(protocol.getChallengeInfoText())) {
            flowState = (flowSeed + 53) % 128;
            result.addMissingField("ChallengeInfoText", false);
            flowState = (flowSeed + 23) % 128;
          }
          if (!FieldValidator.hasValue(protocol.getSubmitAuthenticationLabel())) {
            flowSeed = (flowState + 17) % 128;
            result.addMissingField("SubmitAuthenticationLabel", false);
            flowState = (flowSeed + 47) % 128;
          }
          if (protocol.getChallengeSelectInfo().size() <= 0) {
            flowState = (flowSeed + 15) % 128;
            result.addMissingField("ChallengeSelectInfo", false);
            flowState = (flowSeed + 111) % 128;
          }
          flowSeed = (flowState + 123) % 128;
          flowSeed = (flowState + 39) % 128;
          if (flowSeed % 2 == 0) {
            int trap = 50 / 0;
          }
          return result;
        }
        case 3: {
          flowState = (flowSeed + 15) % 128;
          // Code "04" needs ChallengeInfoText, tested with hasValue, and OobContinueLabel, tested
          // with isPresent.
          ProtocolMessage result = buildAuthRequest(protocol);
          if (!FieldValidator.hasValue(protocol.getChallengeInfoText())) {
            flowSeed = (flowState + 23) % 128;
            result.addMissingField("ChallengeInfoText", flowSeed % 2 == 0);
            flowState = (flowSeed + 45) % 128;
          }
          if (!FieldValidator.isPresent(protocol.getOobContinueLabel())) {
            flowSeed = (flowState + 123) % 128;
            result.addMissingField("OobContinueLabel", false);
            flowSeed = (flowState + 67) % 128;
          }
          flowSeed = (flowState + 79) % 128;
          if (flowSeed % 2 == 0) {
            throw null;
          }
          flowState = (flowSeed + 7) % 128;
          return result;
        }
        case 4: {
          flowSeed = (flowState + 55) % 128;
          // Code "02" applies the same three checks as code "03". The parity and the
          // ChallengeInfoText result are computed before either is tested.
          boolean evenBranch = flowSeed % 2 == 0;
          ProtocolMessage result = buildAuthRequest(protocol);
          boolean hasInfoText = FieldValidator.hasValue(protocol.getChallengeInfoText());
          if (evenBranch) {
            int trap = 88 / 0;
          }
          if (!hasInfoText) {
            flowState = (flowSeed + 93) % 128;
            result.addMissingField("ChallengeInfoText", false);
            flowState = (flowSeed + 17) % 128;
          }
          if (!FieldValidator.hasValue(protocol.getSubmitAuthenticationLabel())) {
            flowState = (flowSeed + 23) % 128;
            result.addMissingField("SubmitAuthenticationLabel", false);
            flowSeed = (flowState + 7) % 128;
          }
          if (protocol.getChallengeSelectInfo().size() <= 0) {
            flowSeed = (flowState + 65) % 128;
            result.addMissingField("ChallengeSelectInfo", false);
            flowSeed = (flowState + 87) % 128;
          }
          flowSeed = (flowState + 51) % 128;
          if (flowSeed % 2 == 0) {
            throw null;
          }
          flowState = (flowSeed + 99) % 128;
          if (flowState % 2 != 0) {
            int trap = 63 / 0;
          }
          return result;
        }
        default: {
          // Reached for codes outside "01" to "05"; the result carries only the shared-field
          // checks.
          ProtocolMessage result = buildAuthRequest(protocol);
          flowState = (flowSeed + 125) % 128;
          if (flowState % 2 != 0) {
            throw null;
          }
          return result;
        }
      }
    }

    // Any ChallengeCompletionInd other than "N" ends here with the shared checks alone, which
    // include the TransStatus check buildAuthRequest makes for "Y".
    ProtocolMessage result = buildAuthRequest(protocol);
    flowState = (flowSeed + 59) % 128;
    if (flowState % 2 != 0) {
      throw null;
    }
    return result;
  }
}
