package com.dalretec.ladder.data.bean

/** One time of the data use rules, "HH:00": the wheel dialog's lists hold these texts. */
typealias DataUseRuleBean = String
