# placeholder until the view-binding generator lands
