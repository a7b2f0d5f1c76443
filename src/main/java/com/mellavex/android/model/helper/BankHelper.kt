package com.mellavex.android.model.helper

import com.mellavex.android.R

// A bank where a CIS transfer can be received; image is its logo
data class BankHelper(val name: String, val image: Int) {

    companion object {
        val tajikistanBanks = listOf(
            BankHelper("Amonatbonk", R.drawable.bank_amonatbonk),
            BankHelper("Eskhata", R.drawable.bank_eskhata),
            BankHelper("Spitamen Bank", R.drawable.bank_spitamen)
        )

        val azerbaijanBanks = listOf(
            BankHelper("Kapital Bank", R.drawable.bank_kapital_az),
            BankHelper("PASHA Bank", R.drawable.bank_pasha),
            BankHelper("Bank Respublika", R.drawable.bank_respublika)
        )

        val uzbekistanBanks = listOf(
            BankHelper("Kapitalbank", R.drawable.bank_kapitalbank_uz),
            BankHelper("Hamkorbank", R.drawable.bank_hamkorbank),
            BankHelper("Asaka Bank", R.drawable.bank_asaka)
        )
    }
}
