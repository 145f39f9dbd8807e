package com.example.library.bean;

import com.example.library.okface.result.Result;
import java.util.List;

/**
 * The banks that cards can be bound with. The API names this bean in place of
 * Result<List<DataBean>>: the same envelope, with the rows in data.
 */
public class BankCardsBean extends Result<List<BankCardsBean.DataBean>> {

    /**
     * One bank.
     */
    public static class DataBean {
        private String bankName;
        private String bankCardInfoid;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCardInfoid() {
            return bankCardInfoid;
        }

        public void setBankCardInfoid(String bankCardInfoid) {
            this.bankCardInfoid = bankCardInfoid;
        }
    }
}
