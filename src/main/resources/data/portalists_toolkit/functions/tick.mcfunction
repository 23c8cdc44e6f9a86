# Temporary forceloads and portals end once their time is up; the rest count down.
execute as @e[tag=pt_chunk_loader,scores={pt_forceload_time=..0}] at @s run forceload remove ~ ~
kill @e[tag=pt_chunk_loader,scores={pt_forceload_time=..0}]
scoreboard players remove @e[tag=pt_chunk_loader] pt_forceload_time 1
execute as @e[tag=pt_portal,scores={pt_portal_time=..0}] at @s run playsound portalists_toolkit:portal_closed block @a ~ ~ ~
kill @e[tag=pt_portal,scores={pt_portal_time=..0}]
scoreboard players remove @e[tag=pt_portal] pt_portal_time 1
