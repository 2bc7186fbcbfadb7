package com.renvinex.hiveonserver.usertask.models;

import java.io.Serializable;

public class Files implements Serializable
{

    private String link;
    private String name ;

    /**
     * The first argument becomes link and the second becomes name.
     */
    public Files(String key, String match) {
        this.link=key;
        this.name = match ;
    }

}
