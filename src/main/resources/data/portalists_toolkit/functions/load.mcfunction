scoreboard objectives add pt_forceload_time dummy
scoreboard objectives add pt_portal_time dummy
